/*
 * Pairs an outer ConstraintLayout with an inner LinearLayoutCompat, both handed in by the caller.
 * The binding stores the two references as final fields and does no inflation or lookup, so a null
 * argument stays null until a caller uses it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with a LinearLayoutCompat. getRoot() returns the outer ConstraintLayout, not the
 * linear layout.
 */
public final class LinearBarBinding implements ViewBinding {
    public final LinearLayoutCompat linearLayout;
    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public LinearBarBinding(ConstraintLayout constraintLayout,
                            LinearLayoutCompat linearLayoutCompat) {
        this.root = constraintLayout;
        this.linearLayout = linearLayoutCompat;
    }
}
