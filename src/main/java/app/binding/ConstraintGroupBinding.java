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

    public ConstraintGroupBinding(ConstraintLayout root2, Group group2) {
        this.root = root2;
        this.group = group2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
