/*
 * View binding of the fragment_online_filter_sort layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.TextView;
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
 * Binds the fragment_online_filter_sort tree, splitting its views into required and optional ones.
 * bind insists on the category recycler, toolbar and scroll view, and throws if any is missing.
 * The reset, complete and cancel text views are found by the constructor without any check, so
 * they are null in a tree that lacks them. Both inflate methods end in bind.
 */
public final class FragmentOnlineFilterSortBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView categoryFilter;
    public final ToolbarView toolbar;
    public final NestedScrollView scrollView;
    /**
     * reset, complete and cancel are not checked by bind, so they may be null.
     */
    public final TextView reset;
    public final TextView complete;
    public final TextView cancel;

    public FragmentOnlineFilterSortBinding(ConstraintLayout rootView, RecyclerView categoryFilter, ToolbarView toolbar, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.categoryFilter = categoryFilter;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        // findViewById searches the root and everything under it, and gives null rather than
        // throwing when the id is absent.
        this.reset = rootView.findViewById(R.id.reset);
        this.complete = rootView.findViewById(R.id.complete);
        this.cancel = rootView.findViewById(R.id.cancel);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOnlineFilterSortBinding inflate(LayoutInflater inflater) {
        // With no parent, no parent layout params are made for the root and it stays unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentOnlineFilterSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when the flag is true, so a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_online_filter_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnlineFilterSortBinding bind(View rootView) {
        int id;
        // The lookups run in order: category_filter, toolbar, scrollView. The first null one
        // leaves its id in id for the error path. For example, a tree missing only scrollView
        // reports R.id.scrollView.
        missingId: {
            id = R.id.category_filter;
            RecyclerView categoryFilter = ViewBindings.findChildViewById(rootView, id);
            if (categoryFilter == null) {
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
            // The cast fails if the root is not a ConstraintLayout. The constructor then fills the
            // three optional text views.
            return new FragmentOnlineFilterSortBinding((ConstraintLayout) rootView, categoryFilter, toolbar, scrollView);
        }
        // The message uses the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
