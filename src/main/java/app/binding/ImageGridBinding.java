/*
 * Grid binding built from caller-supplied views, with no lookups of its own. getRoot returns the
 * outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The constructor takes six ImageView, an inner ConstraintLayout and nine TextView. image
     * comes from the sixth argument, imageView5, and container from the eighth, so arguments must
     * be passed in exactly this order.
     */
    public ImageGridBinding(ConstraintLayout constraintLayout, ImageView imageView,
                            ImageView imageView2, ImageView imageView3, ImageView imageView4,
                            ImageView imageView5, ImageView imageView6,
                            ConstraintLayout constraintLayout2, TextView textView, TextView textView2,
                            TextView textView3, TextView textView4, TextView textView5,
                            TextView textView6, TextView textView7, TextView textView8,
                            TextView textView9) {
        this.root = constraintLayout;
        this.image = imageView5;
        this.container = constraintLayout2;
    }
}
