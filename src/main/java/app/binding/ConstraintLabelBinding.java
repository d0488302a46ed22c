/*
 * Holds views the caller already has; there is no inflate or lookup, so nothing here checks the
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with one TextView label. getRoot() returns the root.
 */
public final class ConstraintLabelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView label;

    /**
     * Both references are stored exactly as passed, with no null check.
     */
    public ConstraintLabelBinding(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
