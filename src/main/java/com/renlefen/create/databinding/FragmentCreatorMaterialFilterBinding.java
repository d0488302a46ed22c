/*
 * View binding of the fragment_creator_material_filter layout: its root and the views callers reach by id.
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
import com.renlefen.create.widget.ToolbarView;

/**
 * Gives typed references to the four required views of the fragment_creator_material_filter
 * layout. inflate inflates the layout and passes its root to bind. bind checks category_filter,
 * display_sort, multiply and toolbar in that order, then hands them to the constructor or throws
 * naming the first one that is missing.
 */
public final class FragmentCreatorMaterialFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView categoryFilter;
    public final RecyclerView displaySort;
    public final MultipleStateLayout multiply;
    public final ToolbarView toolbar;

    public FragmentCreatorMaterialFilterBinding(ConstraintLayout rootView, RecyclerView categoryFilter, RecyclerView displaySort, MultipleStateLayout multiply, ToolbarView toolbar) {
        this.rootView = rootView;
        this.categoryFilter = categoryFilter;
        this.displaySort = displaySort;
        this.multiply = multiply;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCreatorMaterialFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent by hand only when attachToParent is true, which then requires a
     * non-null parent. Otherwise the parent serves only to supply layout parameters during
     * inflation.
     */
    public static FragmentCreatorMaterialFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creator_material_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root, since the return casts it. id tracks
     * the lookup in progress so the throw below reports the first absent view; for example, it
     * names display_sort when only category_filter is present.
     */
    public static FragmentCreatorMaterialFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.category_filter;
            RecyclerView categoryFilter = ViewBindings.findChildViewById(rootView, id);
            if (categoryFilter == null) {
                break missingId;
            }
            id = R.id.display_sort;
            RecyclerView displaySort = ViewBindings.findChildViewById(rootView, id);
            if (displaySort == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentCreatorMaterialFilterBinding((ConstraintLayout) rootView, categoryFilter, displaySort, multiply, toolbar);
        }
        // Reached only through a break. getResourceName gives a readable name for the numeric id
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
