/*
 * Carries views built elsewhere; there is no inflate or lookup, so the fields are exactly the
 * constructor's arguments.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredex.ui.widget.Switcher;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root holding a Switcher and a RecyclerView list. getRoot() hands back the root.
 */
public final class SwitcherListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Switcher switcher;

    public final RecyclerView list;

    /**
     * Stored unchecked, so a null root passed here is what getRoot later returns.
     */
    public SwitcherListBinding(ConstraintLayout root, Switcher switcher, RecyclerView list) {
        this.root = root;
        this.switcher = switcher;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
