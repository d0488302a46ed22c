/*
 * View binding of the item_cache layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the root of the item_cache layout: a nested content container, three image views, five
 * text views and a plain divider view. All of them are required by bind.
 */
public final class ItemCacheBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout inside the root, separate from rootView and root.
     */
    public final ConstraintLayout content;
    public final ImageView ivArrow;
    public final ImageView ivCover;
    public final ImageView ivSelect;
    public final TextView tvAllSize;
    public final TextView tvDelete;
    public final TextView tvNum;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so bind accepts any view class under this id.
     */
    public final View viewLine;

    /**
     * Takes eleven views in the order bind passes them, then sets root to the same object as
     * rootView.
     */
    public ItemCacheBinding(ConstraintLayout rootView, ConstraintLayout content, ImageView ivArrow, ImageView ivCover, ImageView ivSelect, TextView tvAllSize, TextView tvDelete, TextView tvNum, TextView tvSubTitle, TextView tvTitle, View viewLine) {
        this.rootView = rootView;
        this.content = content;
        this.ivArrow = ivArrow;
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.tvAllSize = tvAllSize;
        this.tvDelete = tvDelete;
        this.tvNum = tvNum;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCacheBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params only. Attachment happens through addView when requested
     * and needs a non-null parent.
     */
    public static ItemCacheBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cache, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves ten children in order: content, ivArrow, ivCover, ivSelect, tvAllSize, tvDelete,
     * tvNum, tvSubTitle, tvTitle, viewLine. id is updated before each lookup, so the first null
     * breaks out with that view's id.
     */
    public static ItemCacheBinding bind(View rootView) {
        int id;
        missingId: {
            // The content container is checked first, so if it is missing, the error names content
            // whatever else is absent.
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.tvAllSize;
            TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSize == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // For example, if the first nine views exist but viewLine does not, the block exits
            // with id equal to R.id.viewLine and the error names viewLine.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemCacheBinding((ConstraintLayout) rootView, content, ivArrow, ivCover, ivSelect, tvAllSize, tvDelete, tvNum, tvSubTitle, tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing view as a NullPointerException carrying its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
