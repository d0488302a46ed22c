/*
 * View binding of the fragment_inspiration layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RecyclerViewHelpFrameLayout;

/**
 * Holds fragment_inspiration, whose root is a RecyclerViewHelpFrameLayout rather than a
 * ConstraintLayout, with three child views.
 */
public final class FragmentInspirationBinding implements ViewBinding {
    public final RecyclerViewHelpFrameLayout rootView;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final RecyclerView rvInspiration;

    public FragmentInspirationBinding(RecyclerViewHelpFrameLayout rootView, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, RecyclerView rvInspiration) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.refresh = refresh;
        this.rvInspiration = rvInspiration;
    }

    /**
     * Narrows the return type to RecyclerViewHelpFrameLayout, so callers get the concrete root
     * without casting, while still meeting ViewBinding's View return.
     */
    @Override
    public RecyclerViewHelpFrameLayout getRoot() {
        return rootView;
    }

    public static FragmentInspirationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInspirationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below; the parent otherwise only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInspirationBinding bind(View rootView) {
        // Set before each lookup so that a break leaves the missing ID here.
        int id;
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            // refresh and rv_inspiration are both searched from the root, so each is found
            // wherever it sits beneath it.
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.rv_inspiration;
            RecyclerView rvInspiration = ViewBindings.findChildViewById(rootView, id);
            if (rvInspiration == null) {
                break missingId;
            }
            // The root must be a RecyclerViewHelpFrameLayout, or this cast throws
            // ClassCastException.
            return new FragmentInspirationBinding((RecyclerViewHelpFrameLayout) rootView, multiply, refresh, rvInspiration);
        }
        // Names the first missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
