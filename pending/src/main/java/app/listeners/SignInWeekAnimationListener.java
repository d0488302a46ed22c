/*
 * Finishes the switch from the sign-in screen's week strip to its paged calendar once an animation
 * ends. It holds the binding, the target page index, the activity and the chosen day. On the end
 * callback it rotates the arrow, swaps which views are visible, moves the pager, updates the title
 * and sets the today-related controls. The start, repeat and cancel callbacks only check their
 * argument.
 */
package app.listeners;

import android.animation.Animator;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.ui.SignInActivity;
import com.renlefen.create.widget.ViewPager2HContainer;

import app.anim.ViewAnimator;
import app.binding.SignInBinding;
import app.ui.CalendarAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SignInWeekAnimationListener implements Animator.AnimatorListener {

    public final SignInBinding binding;

    public final int pageIndex;

    public final SignInActivity activity;

    public final CalendarAdapter.Day day;

    public SignInWeekAnimationListener(SignInBinding signInBinding, int i, SignInActivity signInActivity, CalendarAdapter.Day day) {
        this.binding = signInBinding;
        this.pageIndex = i;
        this.activity = signInActivity;
        this.day = day;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only the end event does any work, and a cancelled animation still gets here because
        // Animator calls onAnimationEnd after onAnimationCancel.
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.binding.ivArrow.setRotation(270.0f);
        Group group = this.binding.groupWeekNum;
        Intrinsics.checkNotNullExpressionValue(group, "groupWeekNum");
        ViewAnimator.fadeIn(group);
        ViewPager2HContainer viewPager2HContainer = this.binding.vpContainer;
        Intrinsics.checkNotNullExpressionValue(viewPager2HContainer, "vpContainer");
        ViewAnimator.fadeIn(viewPager2HContainer);
        // Passing false jumps straight to the page without a scroll animation.
        this.binding.viewPager.setCurrentItem(this.pageIndex, false);
        RecyclerView recyclerView = this.binding.rcyWeek;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcyWeek");
        ViewAnimator.fadeOutToGone(recyclerView);
        SignInActivity signInActivity = this.activity;
        CalendarAdapter.Day day = this.day;
        // The title comes from the chosen day's year and month, not from the page index.
        int i = day.year;
        int i2 = day.month;
        SignInActivity.Companion companion = SignInActivity.Companion;
        signInActivity.updateTitle(i, i2);
        // Away from today's page, the back-to-today group appears and the countersign group is
        // hidden. On today's page, back-to-today is hidden and the countersign group is shown only
        // when countersignState is 1. For any other state the countersign group's visibility is
        // left as it was.
        if (this.pageIndex != this.activity.todayPageIndex) {
            Group group2 = this.binding.groupBackToToday;
            Intrinsics.checkNotNullExpressionValue(group2, "groupBackToToday");
            ViewAnimator.fadeIn(group2);
            Group group3 = this.binding.groupCountersign;
            Intrinsics.checkNotNullExpressionValue(group3, "groupCountersign");
            ViewAnimator.fadeOutToGone(group3);
            return;
        }
        Group group4 = this.binding.groupBackToToday;
        Intrinsics.checkNotNullExpressionValue(group4, "groupBackToToday");
        ViewAnimator.fadeOutToGone(group4);
        if (this.activity.countersignState == 1) {
            Group group5 = this.binding.groupCountersign;
            Intrinsics.checkNotNullExpressionValue(group5, "groupCountersign");
            ViewAnimator.fadeIn(group5);
        }
    }
}
