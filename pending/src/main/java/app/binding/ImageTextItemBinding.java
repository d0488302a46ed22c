package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import k2.a_2;

/**
 * ConstraintLayout root with an image and a text view. b() returns the root.
 */
public final class ImageTextItemBinding implements a_2 {
    public final ImageView image;
    public final ConstraintLayout root;
    public final TextView text;

    @Override
    public final View b() {
        return this.root;
    }

    public ImageTextItemBinding(ConstraintLayout constraintLayout, ImageView imageView,
                                TextView textView) {
        this.root = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }
}
