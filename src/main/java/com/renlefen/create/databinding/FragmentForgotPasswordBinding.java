/*
 * View binding of the fragment_forgot_password layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds fragment_forgot_password's ConstraintLayout root, a confirm text, an account input and
 * five further views.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView confirm;
    public final AppCompatEditText inputAccount;
    public final ImageView back;
    public final TextView button;
    public final View clearPwd;
    public final TextView editText;
    public final View rod;

    /**
     * Full constructor used by bind, which passes it only views it has already found.
     */
    public FragmentForgotPasswordBinding(ConstraintLayout rootView, TextView confirm, AppCompatEditText inputAccount, ImageView back, TextView button, View clearPwd, TextView editText, View rod) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.inputAccount = inputAccount;
        this.back = back;
        this.button = button;
        this.clearPwd = clearPwd;
        this.editText = editText;
        this.rod = rod;
    }

    /**
     * Shorter constructor taking only the first three views. It looks up back, button, clear_pwd,
     * edit_text and rod itself with findViewById on the root, so those fields hold whatever that
     * search returns: null where an ID is absent, and a ClassCastException if a found view does
     * not fit the field type.
     */
    public FragmentForgotPasswordBinding(ConstraintLayout rootView, TextView confirm, AppCompatEditText inputAccount) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.inputAccount = inputAccount;
        this.back = rootView.findViewById(R.id.back);
        this.button = rootView.findViewById(R.id.button);
        this.clearPwd = rootView.findViewById(R.id.clear_pwd);
        this.editText = rootView.findViewById(R.id.edit_text);
        this.rod = rootView.findViewById(R.id.rod);
    }

    @Override
    public View getRoot() {
        // Returns the stored root.
        return rootView;
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params, and addView below does the attaching.
        // When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForgotPasswordBinding bind(View rootView) {
        // Updated before each lookup so that the failure path knows which ID was missing.
        int id;
        missingId: {
            // Lookups run in a fixed order: confirm, input_account, back, button, clear_pwd,
            // edit_text, rod. The first absent one ends the block.
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.input_account;
            AppCompatEditText inputAccount = ViewBindings.findChildViewById(rootView, id);
            if (inputAccount == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.clear_pwd;
            // Typed as plain View, so any view class under clear_pwd is accepted.
            View clearPwd = ViewBindings.findChildViewById(rootView, id);
            if (clearPwd == null) {
                break missingId;
            }
            id = R.id.edit_text;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            // Reached only when all seven views were found; the root cast needs a
            // ConstraintLayout.
            return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, confirm, inputAccount, back, button, clearPwd, editText, rod);
        }
        // For example, if only clear_pwd is missing, id still holds R.id.clear_pwd here, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
