/*
 * initActivity binds this to ivSelect through ViewPagerUtils.setClickAction, paired with
 * SelectModeOffClickListener on tvFinish. Both share one binding and activity, and this listener's
 * visibility changes are the exact reverse of the other's. It also switches the shared adapter
 * into select mode. The click argument is ignored.
 */
package com.renlefen.create.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.anim.ViewAnimator;

import com.renlefen.create.databinding.ActivityCachingLessonBinding;

import jh.Function1;

import kh.Lambda;

import yg.Unit;

// Enters selection mode: shows the bottom bar and the finish button, hides the select icon.
public final class SelectModeOnClickListener extends Lambda implements Function1 {
    public final ActivityCachingLessonBinding binding;
    public final CachingLessonActivity activity;

    public SelectModeOnClickListener(ActivityCachingLessonBinding binding, CachingLessonActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        ConstraintLayout clBot = binding.clBot;
        // clBot holds the select-all, selection-info and delete controls, so it fades in first.
        ViewAnimator.fadeIn$default(clBot, 0L, 0.0F, 15);
        CachingLessonActivity target = this.activity;
        // The adapter is switched before the UI refresh below, so the refresh reads the selection
        // as it stands in select mode.
        target.getLessonAdapter().setSelectMode(true);
        ImageView ivSelect = binding.ivSelect;
        ViewAnimator.fadeOutToGone$default(ivSelect, 0L, 7);
        TextView tvFinish = binding.tvFinish;
        ViewAnimator.fadeIn$default(tvFinish, 0L, 0.0F, 15);
        // Refreshing on entry makes the delete label, select-all icon and size line match the
        // adapter's current selection.
        CachingLessonActivity.refreshSelectionUi(activity);
        return Unit.a;
    }
}
