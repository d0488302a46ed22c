/*
 * View binding of the include_resource_slide_layout layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Keeps typed references to three child views so callers skip repeated id lookups; all fields are
 * final, set once in the constructor and not reassigned afterwards.
 */
public final class IncludeResourceSlideLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rec;
    public final AppCompatImageView rod;

    public IncludeResourceSlideLayoutBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rec, AppCompatImageView rod) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rec = rec;
        this.rod = rod;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new root gets no layout params from a container and stays
     * detached.
     */
    public static IncludeResourceSlideLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeResourceSlideLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params while
        // leaving attachment to the next step; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.include_resource_slide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeResourceSlideLayoutBinding bind(View rootView) {
        int id;
        // The id variable is set before each lookup, so a null result breaks out of this block
        // with the id of the first missing view still held for the error message; later views are
        // not searched.
        missingId: {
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
            id = R.id.rod;
            AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            // Reached only when all three lookups returned a view; the cast throws
            // ClassCastException unless the layout root is a ConstraintLayout.
            return new IncludeResourceSlideLayoutBinding((ConstraintLayout) rootView, multiply, rec, rod);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
