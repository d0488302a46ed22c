/*
 * Binding built only from views the caller passes in. It performs no inflation, lookup or null
 * check, so a null argument is stored as is and surfaces only when that field is used.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with an image and a text view. getRoot() returns the root.
 */
public final class ImageTextItemBinding implements ViewBinding {
    public final ImageView image;
    public final ConstraintLayout root;
    public final TextView text;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ImageTextItemBinding(ConstraintLayout constraintLayout, ImageView imageView,
                                TextView textView) {
        this.root = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }
}
