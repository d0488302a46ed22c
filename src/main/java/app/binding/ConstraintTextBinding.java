/*
 * Pairs a caller-supplied ConstraintLayout with its TextView; nothing here inflates or validates
 * the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with one TextView. getRoot() returns the root.
 */
public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView text;

    /**
     * Stores both references unchecked, so a null root passed here makes getRoot return null.
     */
    public ConstraintTextBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
