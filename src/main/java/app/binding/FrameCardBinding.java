/*
 * Card binding whose views are all created elsewhere and passed to the constructor; nothing is
 * inflated or looked up here. The first ConstraintLayout argument becomes root and the fifth
 * argument becomes container. Callers must keep that order, because both have the same type and a
 * swapped call still compiles.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with an inner container, a frame and an image. getRoot() returns root, not
 * container.
 */
public final class FrameCardBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final ImageView image;
    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public FrameCardBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout,
                            ImageView imageView, ImageView imageView2,
                            ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.image = imageView;
        this.container = constraintLayout2;
    }
}
