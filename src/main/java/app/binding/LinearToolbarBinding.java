/*
 * Binding assembled only from caller-supplied views. The constructor stores the root, the linear
 * layout and the toolbar in that argument order, with no inflation, lookup or null check. Because
 * all fields are final, a new binding is needed whenever the views change.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.ToolbarView;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root holding a LinearLayoutCompat and a toolbar. getRoot() returns the
 * ConstraintLayout root.
 */
public final class LinearToolbarBinding implements ViewBinding {
    public final LinearLayoutCompat linearLayout;
    public final ConstraintLayout root;
    public final ToolbarView toolbar;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public LinearToolbarBinding(ConstraintLayout constraintLayout,
                                LinearLayoutCompat linearLayoutCompat, ToolbarView toolbarView) {
        this.root = constraintLayout;
        this.linearLayout = linearLayoutCompat;
        this.toolbar = toolbarView;
    }
}
