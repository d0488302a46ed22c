/*
 * View binding of the fragment_confirm_change_bind layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the confirm-change screen: five views that bind requires, plus tvPositive and tvNegative,
 * which the constructor looks up itself without any check.
 */
public final class FragmentConfirmChangeBindBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final TextView changeBindSubmit;
    public final EditText confirmChangeBindInput;
    public final TextView confirmChangeBindText1;
    public final TextView confirmChangeBindText2;
    /**
     * Unlike the five fields above, this one and tvNegative are never passed in; they are filled
     * by findViewById, so either is null when the layout lacks its id, and bind never fails
     * because of them.
     */
    public final TextView tvPositive;
    public final TextView tvNegative;

    /**
     * Takes only the five required views; the two optional views are resolved from rootView in the
     * body, so building an instance by hand still fills them.
     */
    public FragmentConfirmChangeBindBinding(ConstraintLayout rootView, ImageView back, TextView changeBindSubmit, EditText confirmChangeBindInput, TextView confirmChangeBindText1, TextView confirmChangeBindText2) {
        this.rootView = rootView;
        this.back = back;
        this.changeBindSubmit = changeBindSubmit;
        this.confirmChangeBindInput = confirmChangeBindInput;
        this.confirmChangeBindText1 = confirmChangeBindText1;
        this.confirmChangeBindText2 = confirmChangeBindText2;
        // findViewById searches from the root itself, and its result is stored unchecked, so
        // callers must allow for null in these two fields.
        this.tvPositive = rootView.findViewById(R.id.tv_positive);
        this.tvNegative = rootView.findViewById(R.id.tv_negative);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentConfirmChangeBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is done with attach false so the root can take layout params from parent; addView
     * then attaches it only when attachToParent is true, which needs a non-null parent.
     */
    public static FragmentConfirmChangeBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirm_change_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires back, change_bind_submit, confirm_change_bind_input and both text views, in that
     * order; tv_positive and tv_negative are not checked here.
     */
    public static FragmentConfirmChangeBindBinding bind(View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id at the first view not found.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.change_bind_submit;
            TextView changeBindSubmit = ViewBindings.findChildViewById(rootView, id);
            if (changeBindSubmit == null) {
                break missingId;
            }
            id = R.id.confirm_change_bind_input;
            EditText confirmChangeBindInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmChangeBindInput == null) {
                break missingId;
            }
            id = R.id.confirm_change_bind_text1;
            TextView confirmChangeBindText1 = ViewBindings.findChildViewById(rootView, id);
            if (confirmChangeBindText1 == null) {
                break missingId;
            }
            id = R.id.confirm_change_bind_text2;
            TextView confirmChangeBindText2 = ViewBindings.findChildViewById(rootView, id);
            if (confirmChangeBindText2 == null) {
                break missingId;
            }
            // The constructor call also performs the two optional lookups; the root is cast to
            // ConstraintLayout first, so another root type throws ClassCastException.
            return new FragmentConfirmChangeBindBinding((ConstraintLayout) rootView, back, changeBindSubmit, confirmChangeBindInput, confirmChangeBindText1, confirmChangeBindText2);
        }
        // Builds the message from the resource name, e.g. a layout with back and the submit button
        // but no input field reports confirm_change_bind_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
