package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a ConstraintLayout root with one Group inside it. getRoot() returns that root.
 */
public final class ConstraintGroupBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Group group;

    public ConstraintGroupBinding(ConstraintLayout root, Group group) {
        this.root = root;
        this.group = group;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
