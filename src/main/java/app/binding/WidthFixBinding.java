/*
 * Holds a caller-supplied root and image without inflating or checking the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.WidthFixImageView;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with one WidthFixImageView. getRoot() returns the root unchanged.
 */
public final class WidthFixBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final WidthFixImageView widthFixImage;

    /**
     * Both fields take their arguments directly, with no null check, and getRoot exposes only the
     * root.
     */
    public WidthFixBinding(ConstraintLayout root, WidthFixImageView widthFixImage) {
        this.root = root;
        this.widthFixImage = widthFixImage;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
