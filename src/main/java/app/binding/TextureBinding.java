/*
 * Binding built from a caller-supplied ConstraintLayout and TextureView, kept as final fields. It
 * inflates nothing and checks nothing, and it does not manage the TextureView's surface.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root hosting a TextureView. getRoot() returns the root, not the TextureView.
 */
public final class TextureBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextureView textureView;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public TextureBinding(ConstraintLayout constraintLayout, TextureView textureView) {
        this.root = constraintLayout;
        this.textureView = textureView;
    }
}
