/*
 * Runs one of two click actions chosen by type, on the objects given as receiver and argument.
 * Type 0 dismisses a tips dialog and shows the repo adapter's loading dialog, if it has one. Type
 * 1 toggles the clicked folder's selection in a folder list. It redraws the previously selected
 * row and animates the clicked view's background between two colors over 200 ms. It also notifies
 * the adapter's action listener. Folder clicks are accepted only while the adapter's
 * selectionEnabled flag is false. Because this code sets the flag and never clears it, later
 * clicks are ignored until something else resets it.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.ui.SearchResultAdapter.ActionListener;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.event.Creator3DRefreshTab;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.RichTextSlideView;
import app.ui.StringFormatter;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Dispatches on type, and the casts of receiver and argument depend on it: 0 takes a TipsDialog
 * and Create3dRepoAdapter, 1 a FolderListAdapter and FolderViewHolder. A
 * mismatched pair throws ClassCastException.
 */
public final class ActionClickListener7 implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int type;
    public final Object receiver;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        String text = "";
        switch (type) {
            case 0:
                {
                    TipsDialog dialog = (TipsDialog) this.receiver;
                    Create3dRepoAdapter repoAdapter = (Create3dRepoAdapter) this.argument;
                    // The dialog is closed first. If getLoadingDialog returns null, nothing
                    // further is shown.
                    dialog.dismiss();
                    LoadingDialogUtil loadingDialog = repoAdapter.getLoadingDialog();
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    return;
                }
            case 1:
                {
                    FolderListAdapter adapter = (FolderListAdapter) this.receiver;
                    FolderListAdapter.FolderViewHolder holder = (FolderListAdapter.FolderViewHolder) this.argument;
                    // Acts as a guard against re-entry: the flag is set before any work, so a
                    // second click during the animation is dropped.
                    if (!adapter.selectionEnabled) {
                        adapter.selectionEnabled = true;
                        // Clicking the selected folder again clears the selection
                        Object selected;
                        // Clearing selectedPosition here means that, on deselect, previousPosition
                        // reads -1 and notifyItemChanged is not called.
                        if (Objects.equals(adapter.selectedItem, adapter.folders.get(holder.getAbsoluteAdapterPosition()))) {
                            adapter.selectedPosition = -1;
                            selected = null;
                        } else {
                            // Selecting a different folder keeps the old selectedPosition for the
                            // redraw below. For example, with row 3 selected and row 5 clicked,
                            // row 3 is notified, then selectedPosition becomes 5.
                            selected = adapter.folders.get(holder.getAbsoluteAdapterPosition());
                        }
                        adapter.selectedItem = selected;
                        int previousPosition = adapter.selectedPosition;
                        if (previousPosition != -1) {
                            adapter.notifyItemChanged(previousPosition);
                        }
                        if (adapter.selectedItem != null) {
                            adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                        }
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        animator.setDuration(200L);
                        // The two colors swap with the outcome. A new selection animates from
                        // black_50percent to white_transparent_50percent, and a deselection runs
                        // the reverse.
                        int fromColor = adapter.selectedItem != null ? AppUiKt.getColor(R.color.black_50percent)
                                : AppUiKt.getColor(R.color.white_transparent_50percent);
                        int toColor = adapter.selectedItem == null ? AppUiKt.getColor(R.color.black_50percent)
                                : AppUiKt.getColor(R.color.white_transparent_50percent);
                        Drawable background = view.getBackground();
                        if (background instanceof GradientDrawable) {
                            // Mutating gives this view its own drawable state, so color changes
                            // during the animation do not spread to other views sharing the same
                            // drawable.
                            background.mutate();
                        }
                        animator.addUpdateListener(new FolderColorUpdateListener(adapter, fromColor, toColor, background, view));
                        animator.addListener(new AnimatorEndListener(adapter));
                        animator.start();
                        // The listener is notified right after the animation starts, not when it
                        // ends, so it runs while the colors are still changing.
                        ActionListener listener = adapter.listener;
                        if (listener != null) {
                            listener.onAction();
                        }
                    }
                    return;
                }
        }
    }

    public ActionClickListener7(Object receiver, Object argument, int type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }
}
