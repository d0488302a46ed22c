/*
 * Handles the select button: shows the bottom delete bar, switches the visible list's adapter into
 * selection mode, swaps the select icon for the finish button and redraws the selection summary.
 */
package com.renlefen.create.ui;

import android.view.View;

import app.anim.ViewAnimator;
import databinding.ActivityCachingAndOfflineBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterSelectModeClick extends Lambda implements Function1 {
    public final ActivityCachingAndOfflineBinding binding;
    public final CachingAndOfflineActivity activity;

    @Override
    public final Object invoke(Object view) {
        ViewAnimator.fadeIn(binding.clBot, 0L, 0.0F, 15);

        // Each adapter is checked separately, so only the list currently visible enters selection
        // mode and the other keeps its own flag.
        if (binding.rcyResources.getVisibility() == View.VISIBLE) {
            activity.getResourceAdapter().setSelectMode(true);
        }

        if (binding.rcyLesson.getVisibility() == View.VISIBLE) {
            activity.getLessonAdapter().setSelectMode(true);
        }

        ViewAnimator.fadeOutToGone(binding.ivSelect, 0L, 7);
        ViewAnimator.fadeIn(binding.tvFinish, 0L, 0.0F, 15);

        CachingAndOfflineActivity.updateSelectionUi(activity);
        return Unit.INSTANCE;
    }

    public EnterSelectModeClick(ActivityCachingAndOfflineBinding binding, CachingAndOfflineActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }
}
