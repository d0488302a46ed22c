/*
 * View binding of the item_resource_category layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Wraps a FrameLayout root holding one required TextView; an instance only exists once that view
 * has been found.
 */
public final class ItemResourceCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView text;

    public ItemResourceCategoryBinding(FrameLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemResourceCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same as the three-argument form with attachToParent false: parent only supplies
     * LayoutParams, and the caller adds the root itself.
     */
    public static ItemResourceCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemResourceCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_resource_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemResourceCategoryBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the id that was not found.
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Reached only when text was found; the cast requires the root to be a FrameLayout.
            return new ItemResourceCategoryBinding((FrameLayout) rootView, text);
        }
        // getResourceName turns the numeric id into its package:type/name text, so the exception
        // names the missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
