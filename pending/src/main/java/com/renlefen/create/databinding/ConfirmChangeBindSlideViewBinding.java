/*
 * View binding of the confirm_change_bind_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ConfirmChangeBindSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View back;
    public final View changeBindSubmit;
    public final View confirmChangeBindInput;
    public final View confirmChangeBindText1;
    public final View confirmChangeBindText2;

    public ConfirmChangeBindSlideViewBinding(ConstraintLayout rootView, View back, View changeBindSubmit, View confirmChangeBindInput, View confirmChangeBindText1, View confirmChangeBindText2) {
        this.rootView = rootView;
        this.back = back;
        this.changeBindSubmit = changeBindSubmit;
        this.confirmChangeBindInput = confirmChangeBindInput;
        this.confirmChangeBindText1 = confirmChangeBindText1;
        this.confirmChangeBindText2 = confirmChangeBindText2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ConfirmChangeBindSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmChangeBindSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.confirm_change_bind_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmChangeBindSlideViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.change_bind_submit;
            View changeBindSubmit = ViewBindings.findChildViewById(rootView, id);
            if (changeBindSubmit == null) {
                break missingId;
            }
            id = R.id.confirm_change_bind_input;
            View confirmChangeBindInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmChangeBindInput == null) {
                break missingId;
            }
            id = R.id.confirm_change_bind_text1;
            View confirmChangeBindText1 = ViewBindings.findChildViewById(rootView, id);
            if (confirmChangeBindText1 == null) {
                break missingId;
            }
            id = R.id.confirm_change_bind_text2;
            View confirmChangeBindText2 = ViewBindings.findChildViewById(rootView, id);
            if (confirmChangeBindText2 == null) {
                break missingId;
            }
            return new ConfirmChangeBindSlideViewBinding((ConstraintLayout) rootView, back, changeBindSubmit, confirmChangeBindInput, confirmChangeBindText1, confirmChangeBindText2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
