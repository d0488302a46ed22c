/*
 * View binding of the fragment_category_filter layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the root and seven child views of the fragment_category_filter layout. bind finds all of
 * them once and keeps them in final fields, so callers use these references and never look the
 * views up by id again.
 */
public final class FragmentCategoryFilterBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts whatever root it is given to ConstraintLayout, so a
     * layout whose root is another type fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView categoryFilter;
    public final RecyclerView displaySort;
    public final ToolbarView toolbar;
    public final NestedScrollView scrollView;
    public final View closeButton;
    public final View cancel;
    public final View complete;

    /**
     * Stores the views as given, with no checks. bind calls this only after every lookup has
     * returned a non-null view.
     */
    public FragmentCategoryFilterBinding(ConstraintLayout rootView, RecyclerView categoryFilter, RecyclerView displaySort, ToolbarView toolbar, NestedScrollView scrollView, View closeButton, View cancel, View complete) {
        this.rootView = rootView;
        this.categoryFilter = categoryFilter;
        this.displaySort = displaySort;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.closeButton = closeButton;
        this.cancel = cancel;
        this.complete = complete;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and stays detached.
     */
    public static FragmentCategoryFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    public static FragmentCategoryFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, because LayoutInflater returns the parent instead of the
        // new root when it attaches. Passing the parent still lets the root take its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_category_filter, parent, false);
        if (attachToParent) {
            // The root is added by hand afterwards, so bind below still receives the inflated root
            // and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and gives up at the first one that
     * is absent.
     */
    public static FragmentCategoryFilterBinding bind(View rootView) {
        int id;
        // A break from this labeled block skips the constructor call and continues at the name
        // lookup and throw below.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            // For example, if category_filter is found but display_sort is not, the exception
            // names display_sort.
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
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.closeButton;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.cancel;
            View cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.complete;
            View complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }
            return new FragmentCategoryFilterBinding((ConstraintLayout) rootView, categoryFilter, displaySort, toolbar, scrollView, closeButton, cancel, complete);
        }
        // getResourceName gives the full package:type/entry name, which makes the message readable
        // where a bare int would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
