/*
 * initActivity binds this to tvFinish through ViewPagerUtils.setClickAction, paired with
 * SelectModeOnClickListener on ivSelect. It works on the same binding and activity, reverses each
 * visibility change the other makes and switches the shared adapter out of select mode. The click
 * argument is ignored.
 */
package com.renlefen.create.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.CacheListAdapter;

import app.anim.ViewAnimator;

import com.renlefen.create.databinding.ActivityCachingLessonBinding;

import jh.Function1;

import kh.Lambda;

import yg.Unit;

// Leaves selection mode: hides the bottom bar and the finish button, shows the select icon again.
public final class SelectModeOffClickListener extends Lambda implements Function1 {
    public final ActivityCachingLessonBinding binding;
    public final CachingLessonActivity activity;

    public SelectModeOffClickListener(ActivityCachingLessonBinding binding, CachingLessonActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        ConstraintLayout clBot = this.binding.clBot;
        // The fade helpers receive a zero duration and a trailing mask; clBot is faded out and set
        // to gone.
        ViewAnimator.fadeOutToGone$default(clBot, 0L, 7);
        CacheListAdapter lessonAdapter = this.activity.getLessonAdapter();
        // Select mode is turned off on the adapter that initActivity attached to rcyLesson.
        lessonAdapter.setSelectMode(false);
        ImageView ivSelect = this.binding.ivSelect;
        ViewAnimator.fadeIn$default(ivSelect, 0L, 0.0F, 15);
        TextView tvFinish = this.binding.tvFinish;
        // Hiding tvFinish leaves ivSelect as the only way to re-enter selection mode.
        ViewAnimator.fadeOutToGone$default(tvFinish, 0L, 7);
        return Unit.a;
    }
}
