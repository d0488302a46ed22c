/*
 * Holds a caller-supplied FrameLayout and its ImageView, without inflating or checking either.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout root with a single ImageView. getRoot() returns the root.
 */
public final class FrameImageBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView image;

    /**
     * Both arguments are stored as given, so getRoot returns whatever root was passed, including
     * null.
     */
    public FrameImageBinding(FrameLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
