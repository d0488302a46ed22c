/*
 * View binding of the index_horizontal_square_item_big layout: its root and the views callers reach by id.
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
 * Binds three required views under a ConstraintLayout root and exposes each one under a second
 * name, giving six child fields that point to three objects.
 */
public final class IndexHorizontalSquareItemBigBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView contentImg;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Same object as contentImg; it is typed as ImageView, so callers using this name see only
     * ImageView methods.
     */
    public final ImageView ivIcon;
    /**
     * Same object as subtitle, copied from the same constructor argument.
     */
    public final TextView tvSubtitle;
    /**
     * Same object as title, copied from the same constructor argument.
     */
    public final TextView tvTitle;

    /**
     * Takes no arguments for the alias fields because each one is copied from its source argument,
     * so the pairs always match.
     */
    public IndexHorizontalSquareItemBigBinding(ConstraintLayout rootView, AppCompatImageView contentImg, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.contentImg = contentImg;
        this.subtitle = subtitle;
        this.title = title;
        this.ivIcon = contentImg;
        this.tvSubtitle = subtitle;
        this.tvTitle = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IndexHorizontalSquareItemBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IndexHorizontalSquareItemBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so its layout params apply; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.index_horizontal_square_item_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndexHorizontalSquareItemBigBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a null result breaks out with the first missing id.
        // If subtitle is absent, for example, the block exits with id equal to R.id.subtitle, and
        // title is not searched.
        missingId: {
            id = R.id.content_img;
            AppCompatImageView contentImg = ViewBindings.findChildViewById(rootView, id);
            if (contentImg == null) {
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
            // Reached only when all three views were found; the cast needs a ConstraintLayout
            // root.
            return new IndexHorizontalSquareItemBigBinding((ConstraintLayout) rootView, contentImg, subtitle, title);
        }
        // Builds the exception message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
