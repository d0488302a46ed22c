/*
 * View binding of the fragment_category_pager layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Binding for the fragment_category_pager layout. It exposes two RecyclerViews, a
 * MultipleStateLayout, a search icon and a text view, and every one of them must be present or
 * bind throws.
 */
public final class FragmentCategoryPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView categoryRec;
    public final RecyclerView mainRec;
    /**
     * Typed as the app's MultipleStateLayout, so a plain view under the multiply id would make the
     * typed lookup in bind fail at runtime.
     */
    public final MultipleStateLayout multiply;
    public final AppCompatImageView search;
    public final TextView tvNoMore;

    public FragmentCategoryPagerBinding(ConstraintLayout rootView, RecyclerView categoryRec, RecyclerView mainRec, MultipleStateLayout multiply, AppCompatImageView search, TextView tvNoMore) {
        this.rootView = rootView;
        this.categoryRec = categoryRec;
        this.mainRec = mainRec;
        this.multiply = multiply;
        this.search = search;
        this.tvNoMore = tvNoMore;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCategoryPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root to parent only when asked. A null parent
     * together with true therefore throws a NullPointerException at addView.
     */
    public static FragmentCategoryPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the five lookups in field order, category_rec first and tvNoMore last, and stops at the
     * first null.
     */
    public static FragmentCategoryPagerBinding bind(View rootView) {
        int id;
        missingId: {
            // Updating id before every lookup is what lets the error path name the exact view that
            // was absent.
            id = R.id.category_rec;
            RecyclerView categoryRec = ViewBindings.findChildViewById(rootView, id);
            if (categoryRec == null) {
                break missingId;
            }
            id = R.id.main_rec;
            RecyclerView mainRec = ViewBindings.findChildViewById(rootView, id);
            if (mainRec == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.search;
            AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            // tvNoMore is checked last, so it is reported only when the four views before it were
            // all found.
            id = R.id.tvNoMore;
            TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMore == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The constructor arguments must stay in the
            // same order as its parameters.
            return new FragmentCategoryPagerBinding((ConstraintLayout) rootView, categoryRec, mainRec, multiply, search, tvNoMore);
        }
        // Builds the message from the resource name of the failing id. The exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
