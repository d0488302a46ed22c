/*
 * Reverses EnterSelectModeClick: hides the bottom bar, turns off selection mode on whichever list
 * is visible and puts the select icon back in place of the finish button.
 */
package com.renlefen.create.ui;

import android.view.View;

import app.anim.ViewAnimator;
import databinding.ActivityCachingAndOfflineBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitSelectModeClick extends Lambda implements Function1 {
    public final ActivityCachingAndOfflineBinding binding;
    public final CachingAndOfflineActivity activity;

    @Override
    public final Object invoke(Object view) {
        // 使用之前创建的 binding，而不是重新调用 getBinding
        ViewAnimator.fadeOutToGone(binding.clBot, 0L, 7);

        // updateSelectionUi is not called here; EnterSelectModeClick calls it when selection mode
        // is entered again.
        if (binding.rcyResources.getVisibility() == View.VISIBLE) {
            activity.getResourceAdapter().setSelectMode(false);
        }

        if (binding.rcyLesson.getVisibility() == View.VISIBLE) {
            activity.getLessonAdapter().setSelectMode(false);
        }

        ViewAnimator.fadeIn(binding.ivSelect, 0L, 0.0F, 15);
        ViewAnimator.fadeOutToGone(binding.tvFinish, 0L, 7);
        return Unit.INSTANCE;
    }

    public ExitSelectModeClick(ActivityCachingAndOfflineBinding binding, CachingAndOfflineActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }
}
