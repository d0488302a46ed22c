package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * A RelativeLayout root holding one TextView called price. getRoot() returns the root.
 */
public final class RelativeTextBinding implements ViewBinding {
    public final RelativeLayout root;

    public final TextView price;

    public RelativeTextBinding(RelativeLayout root, TextView price) {
        this.root = root;
        this.price = price;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
