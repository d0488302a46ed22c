/*
 * View binding of the activity_log_out layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the activity_log_out layout, whose only required child is the et_reason EditText. bind
 * fails with a NullPointerException naming et_reason when that child is absent. The
 * single-argument constructor instead looks the child up with findViewById and stores whatever
 * that returns, without checking it.
 */
public final class ActivityLogOutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText etReason;

    public ActivityLogOutBinding(ConstraintLayout rootView, EditText etReason) {
        this.rootView = rootView;
        this.etReason = etReason;
    }

    /**
     * Unlike bind, this does no null check: if the tree lacks et_reason, etReason stays null and
     * the problem only shows when a caller uses it.
     */
    public ActivityLogOutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.etReason = rootView.findViewById(R.id.et_reason);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLogOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLogOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_log_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the et_reason resource name if the child is missing, and
     * ClassCastException if rootView is not a ConstraintLayout.
     */
    public static ActivityLogOutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            return new ActivityLogOutBinding((ConstraintLayout) rootView, etReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
