/*
 * Receives a loaded resource in e, casts it to a Bitmap, shows it in the binding's topicTopImg and
 * passes it to a builder together with a PaletteListener on the same binding; h ignores
 * placeholders.
 */
package com.renlefen.create.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.media.PaletteListener;
import app.binding.UsageGuideBinding;

public final class GuideImageTarget extends b4.c_2 {
    public final UsageGuideBinding binding;

    public GuideImageTarget(final UsageGuideBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void e(Object resource, c4.d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        binding.topicTopImg.setImageBitmap(bitmap);
        c2.b_2.b_3 builder = new c2.b_2.b_3(bitmap);
        builder.a(new PaletteListener(binding, 3));
    }

    @Override
    public final void h(Drawable placeholder) {
    }
}
