/*
 * Shared click listener whose type code decides how target is cast and what the click does. Code 0
 * dismisses a TipsDialog, and 1 forwards the clicked view to a Kotlin function. Code 2 opens the
 * integral record screen from MyIntegralActivity, and 3 opens profile editing from
 * MyAccountFragment's host activity. Codes 4 and 5 hide an AttachedSubjectSlideView or a
 * MoveFolderSlideView, and every other code hides a RichTextSlideView.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.EditProfileActivity;
import com.renlefen.create.ui.IntegralRecordActivity;
import com.renlefen.create.ui.MyIntegralActivity;

import com.renlefen.create.utils.ActivityUtilKt;
import app.slide.AttachedSubjectSlideView;
import app.slide.MoveFolderSlideView;
import app.slide.RichTextSlideView;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.ui.fragment.MyAccountFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Must agree with target's class; a mismatched pair throws ClassCastException when the view is
     * clicked.
     */
    public final int type;
    public final Object target;

    public MultiActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                TipsDialog tipsDialog = (TipsDialog) target;
                Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                tipsDialog.dismiss();
                return;
            }
            // Passes the clicked view on unchanged, so the wrapped function decides what the click
            // does.
            case 1: {
                ((Function1) target).invoke(view);
                return;
            }
            case 2: {
                MyIntegralActivity activity = (MyIntegralActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, IntegralRecordActivity.class));
                return;
            }
            case 3: {
                MyAccountFragment fragment = (MyAccountFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.fragment.app.FragmentActivity fragmentActivity = fragment.getActivity();
                // getActivity returns null while the fragment is not attached to an activity, and
                // the click then does nothing.
                if (fragmentActivity != null) {
                    ActivityUtilKt.jump2(fragmentActivity, EditProfileActivity.class);
                }
                return;
            }
            case 4: {
                AttachedSubjectSlideView slideView = (AttachedSubjectSlideView) target;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                return;
            }
            case 5: {
                MoveFolderSlideView slideView = (MoveFolderSlideView) target;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                return;
            }
            // Any type outside 0 to 5 reaches this branch, so its target must be a
            // RichTextSlideView.
            default: {
                RichTextSlideView slideView = (RichTextSlideView) target;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                return;
            }
        }
    }
}
