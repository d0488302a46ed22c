/*
 * View binding of the activity_feedback layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlefen.create.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView loginButton;

    public ActivityFeedbackBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // loginButton is found with no check, so it is null when the layout has no login_button
        // rather than causing bind to throw.
        this.loginButton = rootView.findViewById(R.id.login_button);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; passing null with attachToParent
     * false gives a detached root with no parent params.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only checks are this cast and the constructor's lookup; a missing login_button does not
     * throw, but a login_button that is not a TextView does.
     */
    public static ActivityFeedbackBinding bind(View rootView) {
        return new ActivityFeedbackBinding((ConstraintLayout) rootView);
    }
}
