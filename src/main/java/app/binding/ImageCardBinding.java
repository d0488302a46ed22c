/*
 * Card binding built entirely from caller-supplied views; no lookups or null checks are done here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.RadiuImageView;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with an inner container and two stored images. getRoot() returns root.
 */
public final class ImageCardBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final ImageView secondImage;
    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * image comes from the second argument, and secondImage from the fifth argument, the third
     * plain ImageView. container is the sixth argument, so swapping either ConstraintLayout or
     * ImageView arguments compiles but binds the wrong view.
     */
    public ImageCardBinding(ConstraintLayout constraintLayout, ImageView imageView,
                            ImageView imageView2, RadiuImageView radiuImageView,
                            ImageView imageView3, ConstraintLayout constraintLayout2,
                            TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.image = imageView;
        this.secondImage = imageView3;
        this.container = constraintLayout2;
    }
}
