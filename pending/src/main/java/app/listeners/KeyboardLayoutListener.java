/*
 * Global layout listener that decides on every layout pass whether the soft keyboard covers the
 * feedback upload screen. It reads the visible window frame of rootView and compares its bottom
 * edge with the full root view height. A small gap counts as keyboard closed and groupTop fades
 * in. A larger gap counts as keyboard open and groupTop is hidden with fadeOutToGone.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.Group;

import app.anim.ViewAnimator;
import app.binding.ActivityUploadUserExperienceBinding;
import com.renlefen.create.ui.UploadUserExperienceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final UploadUserExperienceActivity activity;

    public KeyboardLayoutListener(View view, UploadUserExperienceActivity uploadUserExperienceActivity) {
        this.rootView = view;
        this.activity = uploadUserExperienceActivity;
    }

    @Override
    public final void onGlobalLayout() {
        View rootView = this.rootView;
        BaseBindingActivity activity = this.activity;
        UploadUserExperienceActivity.Launcher launcher2 = UploadUserExperienceActivity.Companion;
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Rect r = new Rect();
        // getWindowVisibleDisplayFrame fills r with the part of the window that the keyboard and
        // system bars leave visible. Example: root height 2000 and r.bottom 1950 give a gap of 50,
        // which is below 200 and counts as closed.
        rootView.getWindowVisibleDisplayFrame(r);
        // Less than 200px covered below the visible frame: the keyboard is closed
        if (rootView.getRootView().getHeight() - r.bottom < 200) {
            Group group = ((ActivityUploadUserExperienceBinding) activity.getBinding()).groupTop;
            Intrinsics.checkNotNullExpressionValue(group, "binding.groupTop");
            ViewAnimator.fadeIn(group);
            return;
        }
        // A gap of 200px or more counts as keyboard open. Example: r.bottom 1200 on a 2000px root
        // gives 800.
        Group group2 = ((ActivityUploadUserExperienceBinding) activity.getBinding()).groupTop;
        Intrinsics.checkNotNullExpressionValue(group2, "binding.groupTop");
        ViewAnimator.fadeOutToGone(group2);
    }
}
