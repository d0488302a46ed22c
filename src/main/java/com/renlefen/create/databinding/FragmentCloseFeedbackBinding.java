/*
 * View binding of the fragment_close_feedback layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Holds the root ConstraintLayout of the close-feedback screen with its question container, state
 * layout and submit TextView; bind creates it only when all three children are present.
 */
public final class FragmentCloseFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat closeQuestionLayout;
    public final MultipleStateLayout multiply;
    public final TextView submit;

    public FragmentCloseFeedbackBinding(ConstraintLayout rootView, LinearLayoutCompat closeQuestionLayout, MultipleStateLayout multiply, TextView submit) {
        this.rootView = rootView;
        this.closeQuestionLayout = closeQuestionLayout;
        this.multiply = multiply;
        this.submit = submit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is unattached and has no parent-derived layout
     * params.
     */
    public static FragmentCloseFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params while attach stays false in the inflater; adding happens
     * explicitly and only if attachToParent is true, in which case parent must not be null.
     */
    public static FragmentCloseFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_close_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds close_question_layout, multiply and submit in that order; the first one missing ends
     * the search and leads to the throw below.
     */
    public static FragmentCloseFeedbackBinding bind(View rootView) {
        int id;
        // Because each id is assigned before its lookup, a break from this block carries the
        // failing id out to the error path.
        missingId: {
            id = R.id.close_question_layout;
            LinearLayoutCompat closeQuestionLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeQuestionLayout == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose root has another type fails
            // here with ClassCastException.
            return new FragmentCloseFeedbackBinding((ConstraintLayout) rootView, closeQuestionLayout, multiply, submit);
        }
        // Builds the message from the resource name, e.g. a layout lacking submit reports the
        // submit id after the first two lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
