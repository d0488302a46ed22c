/*
 * One click listener class serves four unrelated screens, chosen by kind, with owner and arg cast
 * to whatever that kind expects. Kind 0 opens a draws detail page, kind 1 toggles the selection in
 * a material list and animates the tapped view's background, kind 2 guards the move to account
 * verification, and any other kind checks a folder name before moving items into it. A kind paired
 * with objects of the wrong types fails with a ClassCastException on the first cast.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.net.data.PainterMainListBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.AccountVerifySelectActivity;
import com.renlefen.create.ui.DrawsDetailActivity;

import app.common.ActivityStack;
import app.common.AppUiKt;
import app.common.ToastManager;
import app.event.Creator3DRefreshTab;
import app.listeners.AccountOrCachingDismissClick;
import app.ui.SearchResultAdapter.ActionListener;
import com.renlefen.create.utils.ActivityUtilKt;
import app.slide.MoveFolderSlideView2;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    @Override
    public final void onClick(View view) {
        MaterialRepoBean.MaterialRepoDataItem item = null;
        switch (kind) {
            // owner must be a DrawsMoreAdapter and arg the Remd shown in the tapped row; its poid
            // is passed to DrawsDetailActivity as the "poid" extra.
            case 0:
                {
                    DrawsMoreAdapter thisRef = (DrawsMoreAdapter) this.owner;
                    PainterMainListBean.Remd remd = (PainterMainListBean.Remd) this.arg;
                    Context context = thisRef.context;
                    Intent intent = new Intent(thisRef.context, DrawsDetailActivity.class);
                    intent.putExtra("poid", remd.getPoid());
                    context.startActivity(intent);
                    return;
                }
            // owner must be a MaterialRepoAdapter and arg the holder of the tapped row.
            case 1:
                {
                    MaterialRepoAdapter thisRef = (MaterialRepoAdapter) this.owner;
                    RecyclerView.ViewHolder holder = (MaterialRepoAdapter.MaterialRepoViewHolder) this.arg;
                    // Taps are ignored while animating is true; this branch sets it but does not
                    // clear it.
                    if (!thisRef.animating) {
                        thisRef.animating = true;
                        // tapping the selected item again clears the selection
                        if (Intrinsics.areEqual(thisRef.selectedItem, thisRef.items.get(holder.getAbsoluteAdapterPosition()))) {
                            thisRef.selectedPosition = -1;
                        } else {
                            item = thisRef.items.get(holder.getAbsoluteAdapterPosition());
                        }
                        // item stays null on a repeat tap, so selectedItem becomes null and nothing is
                        // selected.
                        thisRef.selectedItem = item;
                        // The old selected row is redrawn before selectedPosition moves to the new
                        // one. For example, with row 3 selected and row 5 tapped, row 3 is
                        // notified and selectedPosition becomes 5; tapping row 5 again has already
                        // set it to -1, so nothing is notified.
                        int index = thisRef.selectedPosition;
                        if (index != -1) {
                            thisRef.notifyItemChanged(index);
                        }
                        if (thisRef.selectedItem != null) {
                            thisRef.selectedPosition = holder.getAbsoluteAdapterPosition();
                        }
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        animator.setDuration(200L);
                        // Selecting animates from black_50percent to white_transparent_50percent,
                        // and clearing runs the other way.
                        int startColor = thisRef.selectedItem != null ? AppUiKt.getColor(R.color.black_50percent)
                                : AppUiKt.getColor(R.color.white_transparent_50percent);
                        int endColor = thisRef.selectedItem == null ? AppUiKt.getColor(R.color.black_50percent)
                                : AppUiKt.getColor(R.color.white_transparent_50percent);
                        Drawable background = view.getBackground();
                        if (background instanceof GradientDrawable) {
                            // mutate gives this view its own drawable state, so changing its
                            // colour does not repaint other views that share the same background.
                            background.mutate();
                        }
                        animator.addUpdateListener(new BackgroundColorAnimator(thisRef, startColor, endColor, background,
                                view));
                        animator.addListener(new SelectionAnimatorListener(thisRef));
                        animator.start();
                        // The filter listener is told at once, not when the animation ends.
                        ActionListener selectedFilter = thisRef.selectedFilter;
                        if (selectedFilter != null) {
                            selectedFilter.onAction();
                        }
                    }
                    return;
                }
            // owner is the user's data, which may be null, and arg is the AccountSecurityActivity
            // used to show the dialog and start the next screen.
            case 2:
                {
                    UserSelfBean.UserSelfData thisRef = (UserSelfBean.UserSelfData) this.owner;
                    AccountSecurityActivity activity = (AccountSecurityActivity) this.arg;
                    boolean noPassword;
                    UserSelfBean.CertificationSelf certification;
                    Integer havePwd;
                    // noPassword is true only when the user data, its certification and havePwd
                    // are all present and havePwd is 0; a missing link counts as having a
                    // password.
                    if (thisRef != null && (certification = thisRef.getCertification()) != null
                            && (havePwd = certification.getHavePwd()) != null && havePwd.intValue() == 0) {
                        noPassword = true;
                    } else {
                        noPassword = false;
                    }
                    if (noPassword) {
                        String phone = thisRef.getCertification().getPhone();
                        // The dialog appears only when both phone and email are null or empty; a
                        // user with either one goes on to verification.
                        if (phone == null || phone.length() == 0) {
                            String email = thisRef.getCertification().getEmail();
                            if (email == null || email.length() == 0) {
                                TipsDialog dialog = new TipsDialog(activity, 1,
                                        TextUtilKt.getResString(R.string.bind_phone_or_email_first),
                                        TextUtilKt.getResString(R.string.bind_phone_or_email_set_password_text),
                                        TextUtilKt.getResString(R.string.good));
                                dialog.binding.submit.setOnClickListener(new AccountOrCachingDismissClick(dialog, 0));
                                dialog.show();
                                return;
                            }
                        }
                    }
                    // The new stack is created first; if the old instance holds any activities
                    // they are all finished, and then the new stack becomes ActivityStack.instance
                    // before the next screen opens.
                    ActivityStack stack = new ActivityStack();
                    ActivityStack current = ActivityStack.instance;
                    if (current != null) {
                        ArrayList<Activity> activities = current.activities;
                        if (!activities.isEmpty()) {
                            ActivityStack previous = ActivityStack.instance;
                            if (previous != null) {
                                previous.finishAll();
                            }
                        }
                    }
                    ActivityStack.instance = stack;
                    ActivityUtilKt.jump2(activity, AccountVerifySelectActivity.class);
                    return;
                }
            default:
                {
                    // owner is the name-entry dialog and arg the slide view holding the names
                    // already in use.
                    TipsDialog thisRef = (TipsDialog) this.owner;
                    MoveFolderSlideView2 slideView = (MoveFolderSlideView2) this.arg;
                    String folder = thisRef.binding.input.getText().toString();
                    // The match is exact, so a name differing only in case or spacing is allowed
                    // through. On a match the dialog stays open and a toast is shown.
                    if (slideView.seenArchiveNames.contains(folder)) {
                        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.folder_same_name_notice));
                    } else {
                        thisRef.dismiss();
                        slideView.moveToFolder(thisRef.binding.input.getText().toString(), null);
                    }
                    return;
                }
        }
    }

    public ActionClickListener2(Object owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
}
