/*
 * Image view that keeps a LoadingView indicator in step with its own state. The indicator is reset
 * and hidden once a drawable is present or needLoading is cleared. While needLoading is set, the
 * indicator follows this view's visibility, and showDelayed(500) is called the first time the view
 * becomes visible. Both constructors post AttachLoadingViewRunnable with this view and its
 * context.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import runnables.AttachLoadingViewRunnable;

import kotlin.jvm.internal.Intrinsics;

import com.renlefen.create.utils.LogUtilKt;

public class LoadingImageView extends AppCompatImageView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set on the first VISIBLE change while needLoading holds, so showDelayed runs at most once
     * per instance.
     */
    public boolean hasShownLoading;
    /**
     * Null until something assigns it; every use null-checks it, so earlier calls do nothing to
     * it.
     */
    public LoadingView loadingView;
    public boolean needLoading = true;

    public LoadingImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
        // post runs the runnable later on the UI thread, after the constructor has returned.
        post(new AttachLoadingViewRunnable(this, context));
    }

    public final boolean getNeedLoading() {
        return this.needLoading;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While loading is needed and there is no drawable, the indicator stays. Otherwise it is
        // reset and hidden.
        if (needLoading && getDrawable() == null) {
            return;
        }
        LoadingView loadingView2 = this.loadingView;
        if (loadingView2 != null) {
            loadingView2.resetPositions();
        }
        LoadingView loadingView3 = this.loadingView;
        if (loadingView3 != null) {
            loadingView3.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        Intrinsics.checkNotNullParameter(view, "changedView");
        super.onVisibilityChanged(view, visibility);
        LogUtilKt.logger("onVisibilityChanged " + visibility);
        // While needLoading is set, the indicator follows this view's visibility.
        if (this.needLoading) {
            LoadingView loadingView2 = this.loadingView;
            if (loadingView2 != null) {
                loadingView2.setVisibility(visibility);
            }
            if (visibility == View.VISIBLE && !this.hasShownLoading) {
                this.hasShownLoading = true;
                LoadingView loadingView3 = this.loadingView;
                if (loadingView3 != null) {
                    loadingView3.showDelayed(500);
                    return;
                }
                return;
            }
            return;
        }
        LoadingView loadingView4 = this.loadingView;
        if (loadingView4 != null) {
            loadingView4.setVisibility(View.GONE);
        }
    }

    public final void setNeedLoading(boolean needLoading) {
        this.needLoading = needLoading;
        // invalidate reruns onDraw, which hides the indicator once needLoading is false.
        invalidate();
    }

    public LoadingImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNull(context);
        post(new AttachLoadingViewRunnable(this, context));
    }
}
