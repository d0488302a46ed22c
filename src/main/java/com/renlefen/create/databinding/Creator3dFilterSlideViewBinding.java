/*
 * View binding of the creator3d_filter_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the views of creator3d_filter_slide_view, all five of its child views required by bind;
 * rod is typed as an AppCompatImageView here.
 */
public final class Creator3dFilterSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final TextView complete;
    public final RecyclerView displaySort;
    public final AppCompatImageView rod;
    public final NestedScrollView scrollView;

    /**
     * Used by bind after every lookup has succeeded, so each field is non-null.
     */
    public Creator3dFilterSlideViewBinding(ConstraintLayout rootView, TextView cancel, TextView complete, RecyclerView displaySort, AppCompatImageView rod, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.complete = complete;
        this.displaySort = displaySort;
        this.rod = rod;
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
     */
    public static Creator3dFilterSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Creator3dFilterSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the root unattached during inflation, so parent only supplies layout params;
        // addView below attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.creator3d_filter_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds cancel, complete, display_sort, rod and scrollView in that order and stops at the
     * first missing one, so only that one appears in the exception.
     */
    public static Creator3dFilterSlideViewBinding bind(View rootView) {
        int id;
        // Setting id before each lookup lets the single throw after this labelled block report
        // whichever lookup failed.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.complete;
            TextView complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }
            id = R.id.display_sort;
            RecyclerView displaySort = ViewBindings.findChildViewById(rootView, id);
            if (displaySort == null) {
                break missingId;
            }
            id = R.id.rod;
            // The lookup is typed, so a view with id rod that is not an AppCompatImageView fails
            // with ClassCastException here rather than a missing-view error.
            AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
            return new Creator3dFilterSlideViewBinding((ConstraintLayout) rootView, cancel, complete, displaySort, rod, scrollView);
        }
        // For example, a layout lacking the scroll view yields a message with the resource name of
        // R.id.scrollView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
