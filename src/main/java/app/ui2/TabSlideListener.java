/*
 * Finishes a category bar slide started by animateCategoryBar. After a collapse it fades the bar
 * out to gone; after either direction it records the direction and clears the animating flag.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlefen.create.widget.CategoryTabView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentResourceRepoBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分类栏动画监听器。动画结束后更新分类栏的状态标记，
 * 并在收起动画结束时隐藏分类栏。
 */
public final class TabSlideListener extends AnimatorListenerAdapter {
    /** 是否为收起动画（true 为上移收起） */
    public final boolean show;

    /** 外层 [ResourceLibraryFragment] 的引用 */
    public final ResourceLibraryFragment owner;

    public TabSlideListener(boolean show, ResourceLibraryFragment owner) {
        this.show = show;
        this.owner = owner;
    }

    /**
     * 动画结束时调用。收起动画结束后将分类栏隐藏，更新状态标记。
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.show) {
            CategoryTabView appCompatImageView = ((FragmentResourceRepoBinding) this.owner.getBinding()).categoryBar;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.categoryBar");
            ViewAnimator.fadeOutToGone(appCompatImageView);
        }
        // Recording the direction makes a repeat request in the same direction a no-op, and
        // clearing the flag lets the next animation start.
        this.owner.isCategoryBarVisible = this.show;
        this.owner.isCategoryBarAnimating = false;
    }
}
