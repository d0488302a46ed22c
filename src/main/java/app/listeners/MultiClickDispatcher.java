/*
 * Click listener shared by a self-study fragment and two slide views: the constructor stores a
 * target and a type number, and onClick casts the target to the type that number expects. Type 6
 * opens MyCourseActivity from the fragment's host activity, 7 hides a change-bind slide view and 8
 * shows a move-folder slide view's loading view; any other number does nothing.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.create.ui.MyCourseActivity;

import com.renlefen.create.utils.ActivityUtilKt;
import app.slide.ChangeBindSlideView;
import app.slide.MoveFolderSlideView;
import app.ui2.SelfStudyFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickDispatcher implements View.OnClickListener {
    // Selects which of the actions below this listener runs.
    public final int clickType;
    /**
     * Must be the type the chosen case casts to, or the click throws ClassCastException.
     */
    public final Object target;

    public MultiClickDispatcher(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 6:
                SelfStudyFragment selfStudyFragment = (SelfStudyFragment) this.target;
                Intrinsics.checkNotNullParameter(selfStudyFragment, "this$0");
                // getActivity returns null once the fragment is detached, and the tap is then dropped.
                FragmentActivity hostActivity2 = selfStudyFragment.getActivity();
                if (hostActivity2 != null) {
                    ActivityUtilKt.jump2(hostActivity2, MyCourseActivity.class);
                    return;
                }
                return;
            case 7:
                ChangeBindSlideView changeBindSlideView = (ChangeBindSlideView) this.target;
                Intrinsics.checkNotNullParameter(changeBindSlideView, "this$0");
                changeBindSlideView.hide();
                return;
            case 8:
                MoveFolderSlideView moveFolderSlideView = (MoveFolderSlideView) this.target;
                Intrinsics.checkNotNullParameter(moveFolderSlideView, "this$0");
                MoveFolderSlideView.getLoadingView(moveFolderSlideView).show();
                return;
        }
    }
}
