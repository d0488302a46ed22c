/*
 * Scales the guide's top image from the offset passed to g, keeping the width and height scales
 * equal.
 */
package com.renlefen.create.ui;

import android.view.View;

import app.binding.UsageGuideBinding;

/**
 * 记录翻滚的像素, 变更缩放比例
 */
public final class ScaleOnScrollListener extends a0.b_2 {
    public final UsageGuideBinding binding;

    public ScaleOnScrollListener(final UsageGuideBinding usageGuideBinding) {
        super();
        this.binding = usageGuideBinding;
    }

    @Override
    public final void g(float percent, int offset, int headerHeight, int maxDragHeight) {
        UsageGuideBinding binding = this.binding;
        View topicTopImg = binding.topicTopImg;
        // With an image height of 400 and an offset of 100, the scale is 2*100/400+1 = 1.5; an
        // offset of 0 keeps size 1.
        float scaleX = (2f * offset / topicTopImg.getHeight()) + 1;
        topicTopImg.setScaleX(scaleX);
        // Reading back the X scale just set makes the Y scale identical, so the image grows
        // uniformly.
        topicTopImg.setScaleY(this.binding.topicTopImg.getScaleX());
    }
}
