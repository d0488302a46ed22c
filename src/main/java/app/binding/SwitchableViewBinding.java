package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class SwitchableViewBinding implements ViewBinding {
    // 0: the relative layout is the root; 1: the frame layout in container is the root
    public final int variant;

    public final View container;

    public final RelativeLayout root;

    public final TextView textView;

    /**
     * Variant 1: the FrameLayout container is the root returned by getRoot(), and the RelativeLayout is
     * kept as a field.
     */
    public SwitchableViewBinding(FrameLayout container, RelativeLayout root, TextView textView) {
        this.variant = 1;
        this.container = container;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                // Only the variant 1 constructor stores a FrameLayout in container, which is what
                // this cast relies on.
                return (FrameLayout) this.container;
        }
    }

    /**
     * Variant 0: the RelativeLayout is the root, and container holds an image view.
     */
    public SwitchableViewBinding(RelativeLayout root, AppCompatImageView container, TextView textView) {
        this.variant = 0;
        this.root = root;
        this.container = container;
        this.textView = textView;
    }
}
