/*
 * Binds a RelativeLayout row holding two image views, colorImage and checkImage, and returns the
 * row from getRoot.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class BackgroundColorItemBinding implements ViewBinding {
    public final AppCompatImageView checkImage;
    public final AppCompatImageView colorImage;
    public final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Both image arguments share a type, so passing checkImage before colorImage compiles and
     * silently swaps them; this order must be kept.
     */
    public BackgroundColorItemBinding(RelativeLayout rootView, AppCompatImageView colorImage, AppCompatImageView checkImage) {
        this.rootView = rootView;
        this.colorImage = colorImage;
        this.checkImage = checkImage;
    }
}
