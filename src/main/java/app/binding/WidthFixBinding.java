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

    public WidthFixBinding(ConstraintLayout root2, WidthFixImageView widthFixImage2) {
        this.root = root2;
        this.widthFixImage = widthFixImage2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
