/*
 * Lays out a horizontal row of LinearProgressIndicator dots with 20 px gaps, where the dot at
 * currProgressIndex is widened and shows currProgress. A refresh loop repeatedly reposts
 * refreshTask every 200 ms and adds 200 to the progress each time. Once the progress reaches
 * totalProgressOnceTime, the active index moves on, wrapping past the last dot, with posted
 * animations that shrink the old dot and widen the new one. Changing the dot count stops the loop
 * and rebuilds every dot from the current size, color and radius fields.
 */
package com.renlefen.create.widget;

import com.renlefen.create.R;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewGroupKt;

import app.camera.task.MixedActionTask;
import app.listeners.ViewActionRunnable;
import app.ui.anim.ProgressWidthListener;
import app.ui.anim.ViewWidthListener;


import java.util.Iterator;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressIndicator extends LinearLayoutCompat {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Each dot's maximum is totalProgressOnceTime, and this value is only pushed to the dot at
     * currProgressIndex.
     */
    public int currProgress;
    public ProgressIndicatorListener listener;
    public boolean refresh;
    /**
     * Dots are built only for two or more, and the refresh loop only runs when there are more than
     * one.
     */
    public int displayIndicatorDotCount;
    public int currProgressIndex;
    /**
     * Normal dots are square at this size, and the active dot keeps this height but takes
     * progressIndicatorSize as its width.
     */
    public int normalIndicatorSize;
    public int progressIndicatorSize;
    public final ArgbEvaluator argbEvaluator;
    /**
     * With the 200 ms tick adding 200 each time, the default 5000 fills a dot in 25 ticks, about
     * five seconds.
     */
    public int totalProgressOnceTime;
    public int indicatorColor;
    public int indicatorTrackRadius;
    public int trackColor;
    public final long progressAnimDuration;
    // The one task of the refresh loop, so stopRefresh can cancel it alone and leave other work
    // posted to the window's shared handler.
    private final Runnable refreshTask = new Runnable() {
        public void run() {
            refreshTick(ProgressIndicator.this);
        }
    };

    public ProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_FLAGS);
    }

    public ProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, DEFAULT_FLAGS);
        normalIndicatorSize = 10;
        progressIndicatorSize = 40;
        argbEvaluator = new ArgbEvaluator();
        // This default equals the attribute default, so a layout without the attribute leaves the
        // maximum unchanged, and no dots exist yet to update.
        totalProgressOnceTime = 5000;
        progressAnimDuration = 400L;
        indicatorColor = -1;
        indicatorTrackRadius = 10;

        GradientDrawable dividerShapeDrawable = new GradientDrawable();
        // A 20 px wide, zero-height divider shown only in the middle puts gaps between dots but
        // none at the ends.
        dividerShapeDrawable.setSize(20, 0);
        setDividerDrawable(dividerShapeDrawable);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setOrientation(HORIZONTAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressIndicator, 0, 0);
        // Dots are built last, once the sizes, radius and colors below are read, so they take
        // the values from the layout.
        setTotalProgressOnceTime(typedArray.getInteger(3, 5000));
        normalIndicatorSize = typedArray.getDimensionPixelSize(2, 40);
        progressIndicatorSize = typedArray.getDimensionPixelSize(4, 60);
        indicatorTrackRadius = typedArray.getDimensionPixelSize(6, 10);
        trackColor = typedArray.getColor(5, -14606045);
        indicatorColor = typedArray.getColor(0, -1);
        setDisplayIndicatorDotCount(typedArray.getInteger(1, 0));

        typedArray.recycle();
    }

    /**
     * The value is stored even when no dot exists at the index, and the same value is ignored so
     * the bar is not reanimated.
     */
    private final void setCurrProgress(int progress) {
        if (currProgress != progress) {
            currProgress = progress;
            View view = getChildAt(currProgressIndex);
            if (view instanceof LinearProgressIndicator) {
                ((LinearProgressIndicator) view).setProgress(currProgress, true);
            }
        }
    }

    public final int getCurrProgressIndex() {
        return currProgressIndex;
    }

    public final int getDisplayIndicatorDotCount() {
        return displayIndicatorDotCount;
    }

    public final int getIndicatorColor() {
        return indicatorColor;
    }

    public final int getIndicatorTrackRadius() {
        return indicatorTrackRadius;
    }

    public final ProgressIndicatorListener getListener() {
        return listener;
    }

    public final int getNormalIndicatorSize() {
        return normalIndicatorSize;
    }

    public final int getProgressIndicatorSize() {
        return progressIndicatorSize;
    }

    public final boolean getRefresh() {
        return refresh;
    }

    public final int getTotalProgressOnceTime() {
        return totalProgressOnceTime;
    }

    public final int getTrackColor() {
        return trackColor;
    }

    public final boolean shouldRefresh() {
        return refresh && displayIndicatorDotCount > 1;
    }

    public final void resetProgress() {
        setCurrProgress(0);
    }

    public final void startRefresh() {
        // Checking refresh keeps a second chain of ticks from being posted, which would advance
        // progress twice as fast.
        if (!shouldRefresh() && !refresh && displayIndicatorDotCount > 1) {
            refresh = true;
            postDelayed(refreshTask, 200L);
        }
    }

    public final void stopRefresh() {
        // Clearing the flag also stops a tick that is already queued, since refreshTick does
        // nothing once refresh is false.
        refresh = false;
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    // Advances the current dot every 200 ms and moves to the next dot once it is full.
    public static final void refreshTick(ProgressIndicator indicator) {
        if (indicator.refresh) {
            // With a maximum of 5000, progress climbs 200, 400 … 5000, and the next tick moves to
            // the next dot and restarts it at 200.
            if (indicator.currProgress >= indicator.totalProgressOnceTime) {
                // The index changes first so that the following reset to 0 lands on the new dot
                // rather than the one just filled.
                indicator.setCurrProgressIndex(indicator.currProgressIndex + 1);
                indicator.setCurrProgress(0);
                indicator.post(new ViewActionRunnable(indicator, 3));
            }
            indicator.setCurrProgress(indicator.currProgress + 200);
            indicator.postDelayed(indicator.refreshTask, 200L);
        }

    }

    public final void setCurrProgressIndex(int newProgressIndex) {
        // Wraps past the last dot, e.g. with 3 dots, index 2 + 1 = 3 becomes 0.
        if (newProgressIndex >= displayIndicatorDotCount) {
            newProgressIndex = 0;
        }
        if (currProgressIndex != newProgressIndex) {
            View oldView = getChildAt(currProgressIndex);
            View newView = getChildAt(newProgressIndex);
            if (newView instanceof LinearProgressIndicator) {
                post(new MixedActionTask(newView, this, 2));
            }
            // The old dot goes from the active width back to the normal width while the new dot
            // grows, both over progressAnimDuration.
            ValueAnimator shrink = ValueAnimator.ofInt(new int[]{progressIndicatorSize, normalIndicatorSize});
            shrink.setDuration(progressAnimDuration);
            shrink.addUpdateListener(new ProgressWidthListener(oldView, this));
            ValueAnimator expand = ValueAnimator.ofInt(new int[]{normalIndicatorSize, progressIndicatorSize});
            expand.setDuration(progressAnimDuration);
            expand.addUpdateListener(new ViewWidthListener(newView));
            expand.setInterpolator(new DecelerateInterpolator());
            shrink.setInterpolator(new DecelerateInterpolator());
            post(new app.widget.ViewActionRunnable(1, expand, shrink));
            // The index is updated at once, even though the width animations only start when the
            // posted runnable runs.
            currProgressIndex = newProgressIndex;
        }

    }

    public final void setDisplayIndicatorDotCount(int value) {
        if (displayIndicatorDotCount != value) {
            displayIndicatorDotCount = value;
            stopRefresh();
            // An index past the new count names no dot, so it moves to the first dot.
            if (currProgressIndex >= value) currProgressIndex = 0;
            // Dots are recreated rather than reused, so sizes, radius and colors are read again
            // from the fields here.
            removeAllViews();
            int dotCount = displayIndicatorDotCount;
            if (dotCount >= 2) {
                int i = 0;

                int indicatorDotViewSize;
                for (indicatorDotViewSize = dotCount; i < indicatorDotViewSize; ++i) {
                    LinearProgressIndicator indicatorDotView = new LinearProgressIndicator(this.getContext());
                    indicatorDotView.setTrackCornerRadius(this.getIndicatorTrackRadius());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.getNormalIndicatorSize(), this.getNormalIndicatorSize());
                    indicatorDotView.setIndeterminate(false);
                    indicatorDotView.setTrackColor(this.getTrackColor());
                    indicatorDotView.setIndicatorColor(this.getIndicatorColor());
                    indicatorDotView.setMax(this.getTotalProgressOnceTime());
                    // Only the active dot is widened and given the stored progress, so the current
                    // position survives a rebuild when it is still in range.
                    if (i == this.getCurrProgressIndex()) {
                        params.width = this.getProgressIndicatorSize();
                        indicatorDotView.setProgress(this.currProgress, true);
                    }

                    indicatorDotView.setLayoutParams(params);
                    this.addView(indicatorDotView);
                }
            }
        }

    }

    /**
     * This and the other style setters below only store the value, and existing dots change only
     * on the next rebuild by setDisplayIndicatorDotCount.
     */
    public final void setIndicatorColor(int color) {
        this.indicatorColor = color;
    }

    public final void setIndicatorTrackRadius(int radius) {
        this.indicatorTrackRadius = radius;
    }

    public final void setListener(ProgressIndicatorListener progressListener) {
        this.listener = progressListener;
    }

    public final void setNormalIndicatorSize(int size) {
        this.normalIndicatorSize = size;
    }

    public final void setProgressIndicatorSize(int size) {
        this.progressIndicatorSize = size;
    }

    public final void setRefresh(boolean value) {
        this.refresh = value;
    }

    public final void setTotalProgressOnceTime(int newVal) {
        if (totalProgressOnceTime != newVal) {
            totalProgressOnceTime = newVal;
            // Unlike the style setters, a new maximum is applied to the dots already built.
            for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                if (child instanceof LinearProgressIndicator) {
                    ((LinearProgressIndicator) child).setMax(totalProgressOnceTime);
                }
            }
        }

    }

    public final void setTrackColor(int color) {
        this.trackColor = color;
    }

    /**
     * While false, callers leave the dots as they are instead of hiding or showing them.
     */
    public boolean showPointsEnabled = true;

    public final void hidePoints() {
        // INVISIBLE keeps the row's space in the layout, so surrounding views do not move.
        setVisibility(View.INVISIBLE);
    }

    public final void showPoints() {
        setVisibility(View.VISIBLE);
    }

    public interface ProgressIndicatorListener {
        void onIndexChanged(int progress);
    }
}
