/*
 * View binding of the confirm_change_bind_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the confirm_change_bind_slide_view root and five child views: a back image, a submit text,
 * an input field and two text lines. Bind fails unless all five exist.
 */
public final class ConfirmChangeBindSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView back;
    public final TextView changeBindSubmit;
    /**
     * Typed AppCompatEditText, so the view under confirm_change_bind_input must be that class or a
     * subclass for bind to succeed.
     */
    public final AppCompatEditText confirmChangeBindInput;
    public final TextView confirmChangeBindText1;
    public final TextView confirmChangeBindText2;

    public ConfirmChangeBindSlideViewBinding(ConstraintLayout rootView, AppCompatImageView back, TextView changeBindSubmit, AppCompatEditText confirmChangeBindInput, TextView confirmChangeBindText1, TextView confirmChangeBindText2) {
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

    /**
     * Calls the three-argument form with no parent and no attachment.
     */
    public static ConfirmChangeBindSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root to the parent only when attachToParent
     * is true. A null parent in that case fails at addView.
     */
    public static ConfirmChangeBindSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.confirm_change_bind_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs five lookups in the constructor's parameter order and breaks out at the first null,
     * leaving that lookup's id in id.
     */
    public static ConfirmChangeBindSlideViewBinding bind(View rootView) {
        int id;
        missingId: {
            // back comes first, so a layout lacking back reports back even if later views are also
            // absent.
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.change_bind_submit;
            TextView changeBindSubmit = ViewBindings.findChildViewById(rootView, id);
            if (changeBindSubmit == null) {
                break missingId;
            }
            id = R.id.confirm_change_bind_input;
            AppCompatEditText confirmChangeBindInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmChangeBindInput == null) {
                break missingId;
            }
            // The two text lines are separate ids and separate fields. Both must be present.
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
            // Reached only after every lookup returned a view. The root must be a ConstraintLayout
            // or the cast throws.
            return new ConfirmChangeBindSlideViewBinding((ConstraintLayout) rootView, back, changeBindSubmit, confirmChangeBindInput, confirmChangeBindText1, confirmChangeBindText2);
        }
        // getResourceName maps the id to its package:type/name string. A layout lacking only
        // confirm_change_bind_text2 yields a message ending in id/confirm_change_bind_text2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
