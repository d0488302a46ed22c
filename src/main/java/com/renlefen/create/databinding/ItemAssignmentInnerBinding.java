/*
 * View binding of the item_assignment_inner layout: its root and the views callers reach by id.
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
 * Holds the root of the item_assignment_inner layout with two image views and three text views. It
 * has a smaller set of views than ItemAssignmentBinding: no list, no tvMore, no tvTitle1 and no
 * tvToComplete.
 */
public final class ItemAssignmentInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, assigned after the view fields.
     */
    public final ConstraintLayout root;
    public final ImageView ivIcon;
    public final ImageView ivToComplete;
    public final TextView tvChangeIntegral;
    public final TextView tvNum;
    public final TextView tvTitle;

    /**
     * bind calls this only once all five children are non-null.
     */
    public ItemAssignmentInnerBinding(ConstraintLayout rootView, ImageView ivIcon, ImageView ivToComplete, TextView tvChangeIntegral, TextView tvNum, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivToComplete = ivToComplete;
        this.tvChangeIntegral = tvChangeIntegral;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemAssignmentInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation. The view is attached by addView only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static ItemAssignmentInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_assignment_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ivIcon, ivToComplete, tvChangeIntegral, tvNum and tvTitle in that order, stopping
     * at the first null. For example, if tvChangeIntegral is missing, the error names it and tvNum
     * and tvTitle are never searched.
     */
    public static ItemAssignmentInnerBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.tvChangeIntegral;
            TextView tvChangeIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeIntegral == null) {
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
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ItemAssignmentInnerBinding((ConstraintLayout) rootView, ivIcon, ivToComplete, tvChangeIntegral, tvNum, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The error names the missing view through getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
