/*
 * View binding of the activity_online_list layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the activity_online_list root, two image views and the toolbar. Bind fails unless all
 * three children exist.
 */
public final class ActivityOnlineListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivFilter;
    public final AppCompatImageView switchMode;
    public final ToolbarView toolbar;

    public ActivityOnlineListBinding(ConstraintLayout rootView, AppCompatImageView ivFilter, AppCompatImageView switchMode, ToolbarView toolbar) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.switchMode = switchMode;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers can use it as that layout without a
     * cast. The ViewBinding contract only asks for a View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityOnlineListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws at addView. With a parent and false, the
     * parent only shapes the root's LayoutParams.
     */
    public static ActivityOnlineListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_online_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ivFilter, switch_mode and toolbar in order and throws on the first absent one. The
     * root must be a ConstraintLayout for the final cast.
     */
    public static ActivityOnlineListBinding bind(View rootView) {
        int id;
        missingId: {
            // The field names follow the ids with snake_case turned to camelCase, so switch_mode
            // becomes switchMode while ivFilter keeps its name.
            id = R.id.ivFilter;
            AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }
            id = R.id.switch_mode;
            AppCompatImageView switchMode = ViewBindings.findChildViewById(rootView, id);
            if (switchMode == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityOnlineListBinding((ConstraintLayout) rootView, ivFilter, switchMode, toolbar);
        }
        // The message carries the resource name of the id held in id, which is the id of the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
