/*
 * View binding of the fragment_account_verify_select layout: its root and the views callers reach by id.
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
 * Sixteen required child views bound under a ConstraintLayout root; any instance from bind has all
 * of them non-null.
 */
public final class FragmentAccountVerifySelectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout accountLayout;
    public final ImageView back;
    /**
     * Typed as plain View, so the layout may use any view class under clear_pwd.
     */
    public final View clearPwd;
    public final TextView email;
    public final ImageView emailCheck;
    public final ConstraintLayout emailLayout;
    /**
     * The one EditText field; the lookup fails with ClassCastException if the view under
     * input_password is a TextView that is not an EditText.
     */
    public final EditText inputPassword;
    public final TextView login;
    public final TextView loginSubtitle;
    public final TextView oldPasswordVerify;
    public final ConstraintLayout passwordInputLayout;
    public final ImageView passwordToggle;
    public final TextView phone;
    public final ImageView phoneCheck;
    public final ConstraintLayout phoneLayout;
    public final View rod;

    /**
     * Assigns all sixteen views plus the root with no validation.
     */
    public FragmentAccountVerifySelectBinding(ConstraintLayout rootView, ConstraintLayout accountLayout, ImageView back, View clearPwd, TextView email, ImageView emailCheck, ConstraintLayout emailLayout, EditText inputPassword, TextView login, TextView loginSubtitle, TextView oldPasswordVerify, ConstraintLayout passwordInputLayout, ImageView passwordToggle, TextView phone, ImageView phoneCheck, ConstraintLayout phoneLayout, View rod) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.back = back;
        this.clearPwd = clearPwd;
        this.email = email;
        this.emailCheck = emailCheck;
        this.emailLayout = emailLayout;
        this.inputPassword = inputPassword;
        this.login = login;
        this.loginSubtitle = loginSubtitle;
        this.oldPasswordVerify = oldPasswordVerify;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordToggle = passwordToggle;
        this.phone = phone;
        this.phoneCheck = phoneCheck;
        this.phoneLayout = phoneLayout;
        this.rod = rod;
    }

    /**
     * Returns the root ConstraintLayout given to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static FragmentAccountVerifySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; parent only informs the root's LayoutParams, and
     * attaching happens by addView below.
     */
    public static FragmentAccountVerifySelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_verify_select, parent, false);
        // parent must be non-null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows any attach, so a missing view throws after the root has joined the
        // parent.
        return bind(root);
    }

    /**
     * Checks sixteen ids in declaration order and stops at the first absent one; views found
     * before it are dropped along with the failed call.
     */
    public static FragmentAccountVerifySelectBinding bind(View rootView) {
        int id;
        // Any null result breaks out of this block, skipping the return so control reaches the
        // throw after it.
        missingId: {
            // id is updated before each lookup; if, say, account_layout through email_check
            // resolve and email_layout does not, the break leaves id at R.id.email_layout.
            id = R.id.account_layout;
            ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.clear_pwd;
            View clearPwd = ViewBindings.findChildViewById(rootView, id);
            if (clearPwd == null) {
                break missingId;
            }
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.email_check;
            ImageView emailCheck = ViewBindings.findChildViewById(rootView, id);
            if (emailCheck == null) {
                break missingId;
            }
            id = R.id.email_layout;
            ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            // Besides the null check, the generic lookup casts to EditText at this assignment, so
            // a wrong view type fails here rather than at the throw below.
            id = R.id.input_password;
            EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }
            id = R.id.login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }
            id = R.id.login_subtitle;
            TextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (loginSubtitle == null) {
                break missingId;
            }
            id = R.id.old_password_verify;
            TextView oldPasswordVerify = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordVerify == null) {
                break missingId;
            }
            id = R.id.password_input_layout;
            ConstraintLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }
            id = R.id.password_toggle;
            ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
            if (passwordToggle == null) {
                break missingId;
            }
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.phone_check;
            ImageView phoneCheck = ViewBindings.findChildViewById(rootView, id);
            if (phoneCheck == null) {
                break missingId;
            }
            id = R.id.phone_layout;
            ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            // The root cast to ConstraintLayout is the last step that can fail; a layout with a
            // different root element throws ClassCastException at this point.
            return new FragmentAccountVerifySelectBinding((ConstraintLayout) rootView, accountLayout, back, clearPwd, email, emailCheck, emailLayout, inputPassword, login, loginSubtitle, oldPasswordVerify, passwordInputLayout, passwordToggle, phone, phoneCheck, phoneLayout, rod);
        }
        // getResourceName gives the full name of the missed id and throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
