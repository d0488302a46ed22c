/*
 * Holds a RelativeLayout, an image and a divider view, plus a bindingType that the caller chooses
 * instead of one fixed by the constructor. getRoot and getLayout both switch on bindingType, but
 * every branch returns the same layout, so any int value yields the RelativeLayout passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeImageItemBinding implements ViewBinding {
    // Which of the layouts sharing this binding it holds, as passed by the caller
    public final int bindingType;

    public final RelativeLayout layout;

    public final ImageView ivImage;

    public final View divider;

    public RelativeImageItemBinding(RelativeLayout layout, ImageView ivImage, View divider,
            int bindingType) {
        this.bindingType = bindingType;
        this.layout = layout;
        this.ivImage = ivImage;
        this.divider = divider;
    }

    public RelativeLayout getLayout() {
        switch (bindingType) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }

    @Override
    public View getRoot() {
        switch (bindingType) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }
}
