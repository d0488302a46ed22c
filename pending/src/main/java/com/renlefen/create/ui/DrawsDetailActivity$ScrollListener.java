/*
 * Enlarges the bound cover image while the refresh layout is pulled, deriving one scale factor
 * from the pull offset and applying it to both axes.
 */
package com.renlefen.create.ui;

import android.view.View;

import app.binding.DrawDetailBinding;
import app.refresh.ScrollProgressListener;

public final class DrawsDetailActivity$ScrollListener extends ScrollProgressListener {
    public final DrawDetailBinding binding;

    public DrawsDetailActivity$ScrollListener(DrawDetailBinding binding) {
        super();
        this.binding = binding;
    }

    // Scales the cover up as the content is pulled down
    @Override
    public final void onScrollProgress(float scrollY, int scrollX, int oldX, int oldY) {
                View coverY = this.binding.ivCover;
                // Float math: scale = offset × 2 / height + 1, so an offset of 150 on a 300-pixel
                // cover gives 2, and an offset of 0 gives 1.
                coverY.setScaleX((float) scrollX * 2 / coverY.getHeight() + 1);
                View coverX = this.binding.ivCover;
                coverX.setScaleY(coverX.getScaleX());
    }
}
