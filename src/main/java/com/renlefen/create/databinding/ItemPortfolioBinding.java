/*
 * View binding of the item_portfolio layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.widget.BlurView;

/**
 * Inflates or wraps the item_portfolio layout and holds nine id-bearing children in final fields:
 * a BlurView, a ConstraintLayout Group, a RoundImageView, an ImageView and five text views. Both
 * inflate overloads create the view tree and pass it to bind. bind finds every child before it
 * calls the constructor, so a binding returned by bind holds no null view. A missing id stops
 * binding with a NullPointerException that names that id.
 */
public final class ItemPortfolioBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BlurView blurView;
    /**
     * A ConstraintLayout Group is itself a View in the tree; changing its visibility also applies
     * to the views it references.
     */
    public final Group groupDate;
    /**
     * bind's generic lookup casts to this declared type, so a view of another class under ivAvatar
     * throws ClassCastException there.
     */
    public final RoundImageView ivAvatar;
    public final ImageView ivContent;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvTag;
    public final TextView tvTitle;
    public final TextView tvWeek;

    /**
     * Argument order must follow field order; the five TextView parameters are in a row, so
     * swapping two of them still compiles but binds the wrong views.
     */
    public ItemPortfolioBinding(ConstraintLayout rootView, BlurView blurView, Group groupDate, RoundImageView ivAvatar, ImageView ivContent, TextView tvDate, TextView tvName, TextView tvTag, TextView tvTitle, TextView tvWeek) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.groupDate = groupDate;
        this.ivAvatar = ivAvatar;
        this.ivContent = ivContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no layout params from a container and stays detached.
     */
    public static ItemPortfolioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches with addView only when asked; passing parent still lets the
     * root take that parent's layout params.
     */
    public static ItemPortfolioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves blurView, groupDate, ivAvatar, ivContent, tvDate, tvName, tvTag, tvTitle and tvWeek
     * in that order. A null breaks out of the labelled block, so only the first missing id is
     * reported even when several are absent.
     */
    public static ItemPortfolioBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }
            id = R.id.groupDate;
            Group groupDate = ViewBindings.findChildViewById(rootView, id);
            if (groupDate == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new ItemPortfolioBinding((ConstraintLayout) rootView, blurView, groupDate, ivAvatar, ivContent, tvDate, tvName, tvTag, tvTitle, tvWeek);
        }
        // Names the id from the last lookup attempted, which is the first one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
