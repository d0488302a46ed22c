/*
 * Pairs a ConstraintLayout root with a nested binding for an included refresh-recycler layout.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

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

    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.refresh_recycler;
            View refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecyclerView == null) {
                break missingId;
            }
            FragmentMultipleRefreshRecyclerBinding refreshRecycler = FragmentMultipleRefreshRecyclerBinding.bind(refreshRecyclerView);
            return new ActivityTestBinding((ConstraintLayout) rootView, refreshRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
