/*
 * Pairs a ConstraintLayout root with a nested binding for an included refresh-recycler layout.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This field is a binding, not a view; the included views are reached through it, and its own
     * getRoot gives that layout's top view.
     */
    public final FragmentMultipleRefreshRecyclerBinding refreshRecycler;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityTestBinding(ConstraintLayout rootView, FragmentMultipleRefreshRecyclerBinding refreshRecycler) {
        this.rootView = rootView;
        this.refreshRecycler = refreshRecycler;
    }
}
