/*
 * View binding of the category_type_child_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the root ConstraintLayout and five children of the item. There is only one constructor,
 * and it takes every view.
 */
public final class CategoryTypeChildItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final ImageView ivArrow;
    public final View line;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Stores the views without checking them, so a null passed in stays in its field.
     */
    public CategoryTypeChildItemBinding(ConstraintLayout rootView, AppCompatImageView icon, ImageView ivArrow, View line, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivArrow = ivArrow;
        this.line = line;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach.
     */
    public static CategoryTypeChildItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryTypeChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params, because attaching is handled separately.
        View root = inflater.inflate(R.layout.category_type_child_item, parent, false);
        // When attachToParent is true, parent has to be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks icon, ivArrow, line, subtitle and title in that order, and throws for the first one
     * missing.
     */
    public static CategoryTypeChildItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            // findChildViewById is generic, so the cast to the variable's type happens at this
            // assignment. A view of the wrong class under this id throws ClassCastException
            // instead of breaking to the missing-id error.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // All five children were found. The root still has to be a ConstraintLayout.
            return new CategoryTypeChildItemBinding((ConstraintLayout) rootView, icon, ivArrow, line, subtitle, title);
        }
        // Example: if icon and ivArrow are found but line is not, id holds R.id.line and the
        // message names line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
