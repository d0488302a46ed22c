/*
 * View binding of the activity_feedback_center layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * bind verifies all four child views (msg, multiply, recyclerView and redDot) before construction.
 */
public final class ActivityFeedbackCenterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView msg;
    public final MultipleStateLayout multiply;
    public final RecyclerView recyclerView;
    /**
     * redDot is typed TextView, so the view under red_dot must be a TextView or subclass, or the
     * assignment in bind throws ClassCastException.
     */
    public final TextView redDot;

    public ActivityFeedbackCenterBinding(ConstraintLayout rootView, AppCompatImageView msg, MultipleStateLayout multiply, RecyclerView recyclerView, TextView redDot) {
        this.rootView = rootView;
        this.msg = msg;
        this.multiply = multiply;
        this.recyclerView = recyclerView;
        this.redDot = redDot;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityFeedbackCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated detached; attachment, when asked for, is a separate addView call
     * that needs a non-null parent.
     */
    public static ActivityFeedbackCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackCenterBinding bind(View rootView) {
        int id;
        missingId: {
            // msg is checked first, so its absence is reported even when other ids are missing
            // too.
            id = R.id.msg;
            AppCompatImageView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            // Resource ids are snake_case while fields are camelCase; the message shows the
            // resource name, for example one ending in id/recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.red_dot;
            TextView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }
            return new ActivityFeedbackCenterBinding((ConstraintLayout) rootView, msg, multiply, recyclerView, redDot);
        }
        // This NullPointerException is thrown on purpose with a message; the lookups themselves
        // return null rather than throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
