/*
 * Wraps a LinearLayoutCompat row and keeps only that root as a field.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ChangeBindItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The text and image view arguments are accepted but not stored, so this binding exposes no
     * reference to them.
     */
    public ChangeBindItemBinding(LinearLayoutCompat rootView, AppCompatTextView textView, ImageView imageView) {
        this.rootView = rootView;
    }
}
