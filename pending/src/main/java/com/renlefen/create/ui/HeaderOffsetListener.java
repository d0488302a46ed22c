/*
 * Scales the topic header image in step with the pull-down offset that the refresh layout reports
 * through g. The activity installs it with the same binding.
 */
package com.renlefen.create.ui;

import binding.ColorSchemeAdapter;

import com.renlefen.create.widget.LoadingImageView;

public final class HeaderOffsetListener extends a0.b_2 {
    public final ColorSchemeAdapter binding;

    public HeaderOffsetListener(ColorSchemeAdapter adapter) {
        super();
        this.binding = adapter;
    }

    @Override
    public final void g(float percent, int scrollY, int headerHeight, int maxDragHeight) {
        // Stretches the top image while the refresh header is pulled down
        LoadingImageView image = binding.topicTopImg;
        // Scale grows with twice the offset over the image height: scrollY 50 on a 200 px image
        // gives 100 / 200 + 1 = 1.5.
        image.setScaleX(((scrollY * 2)/ (float) image.getHeight()) + 1);
        // Y copies the X value just set, so the image keeps its aspect ratio while stretching.
        image.setScaleY(image.getScaleX());
    }
}
