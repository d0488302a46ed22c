/*
 * View binding of the fragment_reset_password layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the fragment_reset_password root, four required child views and one more text view. bind
 * requires only the four; the constructor looks up the fifth itself.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed plain View, so any view class under confirm passes bind.
     */
    public final View confirm;
    public final AppCompatEditText inputPassword;
    public final AppCompatEditText inputRepeatPassword;
    public final AppCompatImageView passwordToggle;
    /**
     * Not a constructor parameter and not checked in bind. Filled by findViewById in the
     * constructor, so it is null when the layout has no count_down_tv.
     */
    public final TextView countDownTv;

    /**
     * Takes the four views bind found, then searches rootView for count_down_tv. An absent view
     * leaves countDownTv null while construction still succeeds.
     */
    public FragmentResetPasswordBinding(ConstraintLayout rootView, View confirm, AppCompatEditText inputPassword, AppCompatEditText inputRepeatPassword, AppCompatImageView passwordToggle) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.inputPassword = inputPassword;
        this.inputRepeatPassword = inputRepeatPassword;
        this.passwordToggle = passwordToggle;
        // findViewById also checks rootView itself. The generic result is cast to TextView on
        // assignment, so a view of another class under that id throws ClassCastException.
        this.countDownTv = rootView.findViewById(R.id.count_down_tv);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only supplies layout parameters during inflation. Attaching is a
     * separate addView, done only when attachToParent is true.
     */
    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up confirm, input_password, input_repeat_password and password_toggle in order.
     * count_down_tv is not among them, so its absence never makes bind throw.
     */
    public static FragmentResetPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            View confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.input_password;
            AppCompatEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }
            id = R.id.input_repeat_password;
            AppCompatEditText inputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputRepeatPassword == null) {
                break missingId;
            }
            id = R.id.password_toggle;
            AppCompatImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
            if (passwordToggle == null) {
                break missingId;
            }
            // The constructor call performs the one extra lookup. The root must be a
            // ConstraintLayout or the cast fails first.
            return new FragmentResetPasswordBinding((ConstraintLayout) rootView, confirm, inputPassword, inputRepeatPassword, passwordToggle);
        }
        // The message names the failing lookup's id. A layout lacking only password_toggle yields
        // one ending in id/password_toggle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
