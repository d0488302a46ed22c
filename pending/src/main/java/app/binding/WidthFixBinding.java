package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.WidthFixImageView;

/**
 * ConstraintLayout root with one WidthFixImageView. b() returns the root unchanged.
 */
public final class WidthFixBinding implements k2.a_2 {
    public final ConstraintLayout root;

    public final WidthFixImageView widthFixImage;

    public WidthFixBinding(ConstraintLayout root2, WidthFixImageView widthFixImage2) {
        this.root = root2;
        this.widthFixImage = widthFixImage2;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
