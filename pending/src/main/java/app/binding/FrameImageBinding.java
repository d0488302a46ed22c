package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * FrameLayout root with a single ImageView. b() returns the root.
 */
public final class FrameImageBinding implements k2.a_2 {
    public final FrameLayout root;

    public final ImageView image;

    public FrameImageBinding(FrameLayout root2, ImageView image2) {
        this.root = root2;
        this.image = image2;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
