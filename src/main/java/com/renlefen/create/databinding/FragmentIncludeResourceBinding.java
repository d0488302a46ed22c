/*
 * View binding of the fragment_include_resource layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Holds fragment_include_resource's ConstraintLayout root with a back image, a
 * MultipleStateLayout, two RecyclerViews and a close button view.
 */
public final class FragmentIncludeResourceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final MultipleStateLayout multiply;
    /**
     * rec and recyclerView are separate RecyclerViews under the distinct IDs rec and recyclerView.
     */
    public final RecyclerView rec;
    public final RecyclerView recyclerView;
    public final View closeButton;

    /**
     * Stores each view as given; no argument is checked.
     */
    public FragmentIncludeResourceBinding(ConstraintLayout rootView, ImageView ivBack, MultipleStateLayout multiply, RecyclerView rec, RecyclerView recyclerView, View closeButton) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.multiply = multiply;
        this.rec = rec;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentIncludeResourceBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentIncludeResourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. When attachToParent is true, a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.fragment_include_resource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIncludeResourceBinding bind(View rootView) {
        // Reassigned before every lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.ivBack;
            // The order is ivBack, multiply, rec, recyclerView, closeButton. The first one missing
            // stops the search.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.closeButton;
            // Typed as plain View, so any view class under closeButton is accepted.
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Every view was found; the cast needs a ConstraintLayout root.
            return new FragmentIncludeResourceBinding((ConstraintLayout) rootView, ivBack, multiply, rec, recyclerView, closeButton);
        }
        // Builds the message from the missing ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
