/*
 * View binding of the item_assignment layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the root of the item_assignment layout: two image views, the rcy list and six text views.
 * It has no root alias field.
 */
public final class ItemAssignmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivIcon;
    /**
     * The image counterpart of tvToComplete; both are separate children that bind requires.
     */
    public final ImageView ivToComplete;
    public final RecyclerView rcy;
    public final TextView tvChangeIntegral;
    public final TextView tvMore;
    public final TextView tvNum;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvToComplete;

    /**
     * Takes ten views in the same order that bind resolves and passes them, so the argument order
     * must match bind's call.
     */
    public ItemAssignmentBinding(ConstraintLayout rootView, ImageView ivIcon, ImageView ivToComplete, RecyclerView rcy, TextView tvChangeIntegral, TextView tvMore, TextView tvNum, TextView tvTitle, TextView tvTitle1, TextView tvToComplete) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivToComplete = ivToComplete;
        this.rcy = rcy;
        this.tvChangeIntegral = tvChangeIntegral;
        this.tvMore = tvMore;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvToComplete = tvToComplete;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemAssignmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and then adds the view manually when asked. A null parent
     * with true fails at addView.
     */
    public static ItemAssignmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_assignment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves nine required children in order: ivIcon, ivToComplete, rcy, tvChangeIntegral,
     * tvMore, tvNum, tvTitle, tvTitle1, tvToComplete. id always holds the id being tried when a
     * lookup returns null.
     */
    public static ItemAssignmentBinding bind(View rootView) {
        int id;
        missingId: {
            // For example, if ivIcon through tvNum are present but tvTitle is absent, the block
            // exits with id equal to R.id.tvTitle. The message then names tvTitle and the last two
            // ids are never tried.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.ivToComplete;
            ImageView ivToComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivToComplete == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.tvChangeIntegral;
            TextView tvChangeIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeIntegral == null) {
                break missingId;
            }
            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvToComplete;
            TextView tvToComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvToComplete == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemAssignmentBinding((ConstraintLayout) rootView, ivIcon, ivToComplete, rcy, tvChangeIntegral, tvMore, tvNum, tvTitle, tvTitle1, tvToComplete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The error text is the prefix followed by the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
