/*
 * Reacts to tab changes by position: 0 shows cached resources, 1 cached lessons, and any other
 * position the temp-cache panel. For the two list tabs it loads data once through the activity's
 * loaded flags, shows the empty state or restores the select controls, swaps list visibility,
 * hides the temp-cache groups and refreshes the selection summary. Selection mode is kept per
 * adapter, so a tab left in selection mode shows the finish button and bottom bar again on return.
 */
package com.renlefen.create.ui;

import app.anim.ViewAnimator;
import com.renlefen.create.widget.MultipleStateLayout;
import databinding.ActivityCachingAndOfflineBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabSelectedAction extends Lambda implements Function0 {
    public final ActivityCachingAndOfflineBinding binding;
    public final CachingAndOfflineActivity activity;

    @Override
    public final Object invoke() {
        MultipleStateLayout.LayoutState complete = MultipleStateLayout.LayoutState.COMPLETE;
        int selectedTabPosition = binding.tabBar.getSelectedTabPosition();
        if (selectedTabPosition != 0) {
            // Temp-cache path: both lists and all select controls are hidden, the clean panel is
            // shown, and the method returns early, skipping the group hiding and updateSelectionUi
            // below.
            if (selectedTabPosition != 1) {
                binding.multiply.setCurrentState(complete);

                ViewAnimator.fadeOutToGone(binding.rcyResources, 0L, 7);
                ViewAnimator.fadeOutToGone(binding.rcyLesson, 0L, 7);
                ViewAnimator.fadeIn(binding.groupTempCache, 0L, 0.0F, 15);
                ViewAnimator.fadeIn(binding.groupClean, 0L, 0.0F, 15);
                ViewAnimator.fadeOutToGone(binding.clBot, 0L, 7);
                ViewAnimator.fadeOutToGone(binding.tvFinish, 0L, 7);
                ViewAnimator.fadeOutToGone(binding.ivSelect, 0L, 7);
                return Unit.INSTANCE;
            }

            // 加载课程数据（如果尚未加载）
            if (!activity.lessonsLoaded) {
                // rcyLesson is faded in only after this load, so emptiness is decided here from
                // the adapter's items rather than by loadLessonCache's own empty branch.
                activity.loadLessonCache();
            }

            if (activity.getLessonAdapter().items.isEmpty()) {
                /**
                 * 只显示列表为空的情况
                 * */
                activity.showNoLessonState();
            } else {
                /**
                 * 加载课程缓存显示列表界面
                 * */
                binding.multiply.setCurrentState(complete);

                // Controls follow the adapter's selectMode, which showNoLessonState turns off for
                // an empty list.
                if (activity.getLessonAdapter().selectMode) {
                    ViewAnimator.fadeIn(binding.tvFinish, 0L, 0.0F, 15);
                    ViewAnimator.fadeOutToGone(binding.ivSelect, 0L, 7);
                    ViewAnimator.fadeIn(binding.clBot, 0L, 0.0F, 15);
                } else {
                    ViewAnimator.fadeOutToGone(binding.tvFinish, 0L, 7);
                    ViewAnimator.fadeOutToGone(binding.clBot, 0L, 7);
                    ViewAnimator.fadeIn(binding.ivSelect, 0L, 0.0F, 15);
                }
            }
            ViewAnimator.fadeOutToGone(binding.rcyResources, 0L, 7);
            ViewAnimator.fadeIn(binding.rcyLesson, 0L, 0.0F, 15);
        } else {
            // 加载资源缓存数据（如果尚未加载）
            if (!activity.resourcesLoaded) {
                activity.loadResourceCache();
            }

            if (activity.getResourceAdapter().items.isEmpty()) {
                /**
                 * 只显示列表为空的情况
                 * */
                activity.showNoResourceState();
            } else {
                /**
                 * 加载资源缓存显示列表界面
                 * */
                binding.multiply.setCurrentState(complete);

                if (activity.getResourceAdapter().selectMode) {
                    ViewAnimator.fadeIn(binding.tvFinish, 0L, 0.0F, 15);
                    ViewAnimator.fadeOutToGone(binding.ivSelect, 0L, 7);
                    ViewAnimator.fadeIn(binding.clBot, 0L, 0.0F, 15);
                } else {
                    ViewAnimator.fadeOutToGone(binding.tvFinish, 0L, 7);
                    ViewAnimator.fadeOutToGone(binding.clBot, 0L, 7);
                    ViewAnimator.fadeIn(binding.ivSelect, 0L, 0.0F, 15);
                }
            }
            ViewAnimator.fadeIn(binding.rcyResources, 0L, 0.0F, 15);
            ViewAnimator.fadeOutToGone(binding.rcyLesson, 0L, 7);
        }

        ViewAnimator.fadeOutToGone(binding.groupTempCache, 0L, 7);
        ViewAnimator.fadeOutToGone(binding.groupClean, 0L, 7);

        // Runs after the list fades are started because it picks the adapter from rcyResources
        // visibility.
        CachingAndOfflineActivity.updateSelectionUi(activity);
        return Unit.INSTANCE;
    }

    public TabSelectedAction(ActivityCachingAndOfflineBinding binding, CachingAndOfflineActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }
}
