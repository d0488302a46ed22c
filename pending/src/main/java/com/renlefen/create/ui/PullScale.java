/*
 * Scales the gift page background image with the refresh layout's pull offset, keeping both axes
 * equal.
 */
package com.renlefen.create.ui;

import android.view.View;

import a0.b_2;
import databinding.GiftIndexBinding;

// Scales the header background with the pull distance
public final class PullScale extends b_2 {
    public final GiftIndexBinding binding;

    public PullScale(GiftIndexBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void g(float percent, int offset, int headerHeight, int extendHeight) {
        View image = binding.ivBg;
        // The scale is 1 + 2·offset/height; for example, an offset of 50 on a 200px image gives
        // 1.5.
        image.setScaleX((float) offset *2/image.getHeight()+1);
        View imageCopy = binding.ivBg;
        imageCopy.setScaleY(imageCopy.getScaleX());
    }
}
