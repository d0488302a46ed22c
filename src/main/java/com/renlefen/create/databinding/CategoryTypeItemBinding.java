/*
 * View binding of the category_type_item layout: its root and the views callers reach by id.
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
 * Binds the root ConstraintLayout and five children. viewBg is required by bind but looked up
 * inside the four-argument constructor.
 */
public final class CategoryTypeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView cover;
    public final View line;
    public final TextView name;
    public final TextView subtitle;
    /**
     * Can be null when the shorter constructor sets it and the layout has no viewBg. It is
     * non-null after bind.
     */
    public final ImageView viewBg;

    /**
     * Stores all six views as given, with no checks.
     */
    public CategoryTypeItemBinding(ConstraintLayout rootView, AppCompatImageView cover, View line, TextView name, TextView subtitle, ImageView viewBg) {
        this.rootView = rootView;
        this.cover = cover;
        this.line = line;
        this.name = name;
        this.subtitle = subtitle;
        this.viewBg = viewBg;
    }

    /**
     * Takes four children and fills viewBg with findViewById on the root. The result is not
     * checked.
     */
    public CategoryTypeItemBinding(ConstraintLayout rootView, AppCompatImageView cover, View line, TextView name, TextView subtitle) {
        this.rootView = rootView;
        this.cover = cover;
        this.line = line;
        this.name = name;
        this.subtitle = subtitle;
        this.viewBg = rootView.findViewById(R.id.viewBg);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach.
     */
    public static CategoryTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params here, and attaching is done by hand.
        View root = inflater.inflate(R.layout.category_type_item, parent, false);
        // attachToParent true requires a non-null parent, and the view is attached before bind can
        // throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cover, line, name, subtitle and viewBg in order, and the first null lookup stops
     * the bind.
     */
    public static CategoryTypeItemBinding bind(View rootView) {
        int id;
        // A break from this block carries id to the throw below.
        missingId: {
            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // viewBg is checked last, so a layout missing only this view fails after the other
            // four lookups succeed.
            id = R.id.viewBg;
            ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout.
            return new CategoryTypeItemBinding((ConstraintLayout) rootView, cover, line, name, subtitle, viewBg);
        }
        // id names the first view not found. Example: if cover is present but line is missing, the
        // message ends in id/line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
