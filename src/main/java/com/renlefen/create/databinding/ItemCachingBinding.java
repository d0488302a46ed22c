/*
 * View binding of the item_caching layout: its root and the views callers reach by id.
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
import com.renlefen.create.widget.HorizontalSeekBar;
import com.renlefen.create.widget.SlideItemViewGroup;

/**
 * Holds direct references to the views of the item_caching layout, so callers need no repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, or a caller passes
 * an existing tree straight to bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when all eight are found. The root must be a SlideItemViewGroup, and
 * rootView and root point at that same object.
 */
public final class ItemCachingBinding implements ViewBinding {
    public final SlideItemViewGroup rootView;
    /**
     * Alias of rootView, assigned last in the constructor, so both fields refer to the same root.
     */
    public final SlideItemViewGroup root;
    public final ConstraintLayout content;
    public final ImageView ivCover;
    public final ImageView ivSelect;
    public final HorizontalSeekBar seekBar;
    public final TextView tvDelete;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final View viewLine;

    public ItemCachingBinding(SlideItemViewGroup rootView, ConstraintLayout content, ImageView ivCover, ImageView ivSelect, HorizontalSeekBar seekBar, TextView tvDelete, TextView tvSubTitle, TextView tvTitle, View viewLine) {
        this.rootView = rootView;
        this.content = content;
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.seekBar = seekBar;
        this.tvDelete = tvDelete;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    public static ItemCachingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so layout params are built for it, always with
     * attachToRoot false. Attaching is then done by addView when asked, so parent must be non-null
     * if attachToParent is true.
     */
    public static ItemCachingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_caching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCachingBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup. On a break, the variable therefore holds the
        // first view missing in this order, and the exception below reports that one.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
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
            id = R.id.seekBar;
            HorizontalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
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
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a SlideItemViewGroup.
            return new ItemCachingBinding((SlideItemViewGroup) rootView, content, ivCover, ivSelect, seekBar, tvDelete, tvSubTitle, tvTitle, viewLine);
        }
        // Turns the numeric id into its resource name for the message, so a missing view fails at
        // once with an exception rather than yielding a binding that holds nulls.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
