/*
 * View binding of the item_assignment_newcomer layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the root of the item_assignment_newcomer layout and six child views that the constructor
 * looks up itself.
 */
public final class ItemAssignmentNewcomerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final ImageView ivToComplete;
    public final TextView tvChangeIntegral;
    public final TextView tvNum;
    public final TextView tvTitle1;
    public final TextView tvToComplete;

    /**
     * Each child is found with findViewById using the iv_ and tv_ style ids, and a field is null
     * when its id is absent. Nothing here or in bind checks these fields, so callers must allow
     * for null.
     */
    public ItemAssignmentNewcomerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivIcon = rootView.findViewById(R.id.iv_icon);
        this.ivToComplete = rootView.findViewById(R.id.iv_to_complete);
        this.tvChangeIntegral = rootView.findViewById(R.id.tv_change_integral);
        this.tvNum = rootView.findViewById(R.id.tv_num);
        this.tvTitle1 = rootView.findViewById(R.id.tv_title1);
        this.tvToComplete = rootView.findViewById(R.id.tv_to_complete);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemAssignmentNewcomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view to parent on request. A null parent with
     * true fails at addView.
     */
    public static ItemAssignmentNewcomerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_assignment_newcomer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only check made is on the root itself. Missing children do not raise an error here,
     * unlike the bind methods of the other bindings.
     */
    public static ItemAssignmentNewcomerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemAssignmentNewcomerBinding((ConstraintLayout) rootView);
    }
}
