/*
 * Wraps an image-and-text card whose root, icon and text views are passed in by the caller. The
 * fields carry no nullness annotations, so nothing here rejects null, and getRoot simply returns
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView ivIcon;

    public final TextView tvText;

    public ImageTextCardBinding(ConstraintLayout root, ImageView ivIcon, TextView tvText) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
