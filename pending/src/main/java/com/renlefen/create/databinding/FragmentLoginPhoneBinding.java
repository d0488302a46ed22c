/*
 * View binding of the fragment_login_phone layout: its root and the views callers reach by id.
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

public final class FragmentLoginPhoneBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView account;
    public final TextView areaCode;
    public final ConstraintLayout areaCodeLayout;
    public final View c0;
    public final TextView cancel;
    public final TextView clearAccount;
    public final View clearPwd;
    public final View forgotPassword;
    public final View h;
    public final EditText inputAccount;
    public final ConstraintLayout inputLayout;
    public final EditText inputPassword;
    public final TextView login;
    public final TextView loginTitle;
    public final View n;
    public final TextView password;
    public final ConstraintLayout passwordInputLayout;
    public final ConstraintLayout passwordLayout;
    public final ImageView passwordToggle;
    public final ConstraintLayout phoneAreaLayout;
    public final View thirdAppleLogin;
    public final View thirdFacebookLogin;
    public final View thirdGoogleLogin;
    public final TextView toggleCodePasswordLogin;
    public final TextView toggleLoginMethod;
    public final TextView updateLoginButton;

    public FragmentLoginPhoneBinding(ConstraintLayout rootView, TextView account, TextView areaCode, ConstraintLayout areaCodeLayout, View c0, TextView cancel, TextView clearAccount, View clearPwd, View forgotPassword, View h, EditText inputAccount, ConstraintLayout inputLayout, EditText inputPassword, TextView login, TextView loginTitle, View n, TextView password, ConstraintLayout passwordInputLayout, ConstraintLayout passwordLayout, ImageView passwordToggle, ConstraintLayout phoneAreaLayout, View thirdAppleLogin, View thirdFacebookLogin, View thirdGoogleLogin, TextView toggleCodePasswordLogin, TextView toggleLoginMethod, TextView updateLoginButton) {
        this.rootView = rootView;
        this.account = account;
        this.areaCode = areaCode;
        this.areaCodeLayout = areaCodeLayout;
        this.c0 = c0;
        this.cancel = cancel;
        this.clearAccount = clearAccount;
        this.clearPwd = clearPwd;
        this.forgotPassword = forgotPassword;
        this.h = h;
        this.inputAccount = inputAccount;
        this.inputLayout = inputLayout;
        this.inputPassword = inputPassword;
        this.login = login;
        this.loginTitle = loginTitle;
        this.n = n;
        this.password = password;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordLayout = passwordLayout;
        this.passwordToggle = passwordToggle;
        this.phoneAreaLayout = phoneAreaLayout;
        this.thirdAppleLogin = thirdAppleLogin;
        this.thirdFacebookLogin = thirdFacebookLogin;
        this.thirdGoogleLogin = thirdGoogleLogin;
        this.toggleCodePasswordLogin = toggleCodePasswordLogin;
        this.toggleLoginMethod = toggleLoginMethod;
        this.updateLoginButton = updateLoginButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginPhoneBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.account;
            TextView account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }
            id = R.id.area_code;
            TextView areaCode = ViewBindings.findChildViewById(rootView, id);
            if (areaCode == null) {
                break missingId;
            }
            id = R.id.area_code_layout;
            ConstraintLayout areaCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (areaCodeLayout == null) {
                break missingId;
            }
            id = R.id.c0;
            View c0 = ViewBindings.findChildViewById(rootView, id);
            if (c0 == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.clear_account;
            TextView clearAccount = ViewBindings.findChildViewById(rootView, id);
            if (clearAccount == null) {
                break missingId;
            }
            id = R.id.clear_pwd;
            View clearPwd = ViewBindings.findChildViewById(rootView, id);
            if (clearPwd == null) {
                break missingId;
            }
            id = R.id.forgot_password;
            View forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) {
                break missingId;
            }
            id = R.id.h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.input_account;
            EditText inputAccount = ViewBindings.findChildViewById(rootView, id);
            if (inputAccount == null) {
                break missingId;
            }
            id = R.id.input_layout;
            ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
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
            id = R.id.login_title;
            TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }
            id = R.id.n;
            View n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.password;
            TextView password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.password_input_layout;
            ConstraintLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }
            id = R.id.password_layout;
            ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }
            id = R.id.password_toggle;
            ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
            if (passwordToggle == null) {
                break missingId;
            }
            id = R.id.phone_area_layout;
            ConstraintLayout phoneAreaLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneAreaLayout == null) {
                break missingId;
            }
            id = R.id.third_apple_login;
            View thirdAppleLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdAppleLogin == null) {
                break missingId;
            }
            id = R.id.third_facebook_login;
            View thirdFacebookLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdFacebookLogin == null) {
                break missingId;
            }
            id = R.id.third_google_login;
            View thirdGoogleLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdGoogleLogin == null) {
                break missingId;
            }
            id = R.id.toggle_code_password_login;
            TextView toggleCodePasswordLogin = ViewBindings.findChildViewById(rootView, id);
            if (toggleCodePasswordLogin == null) {
                break missingId;
            }
            id = R.id.toggle_login_method;
            TextView toggleLoginMethod = ViewBindings.findChildViewById(rootView, id);
            if (toggleLoginMethod == null) {
                break missingId;
            }
            id = R.id.update_login_button;
            TextView updateLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (updateLoginButton == null) {
                break missingId;
            }
            return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, account, areaCode, areaCodeLayout, c0, cancel, clearAccount, clearPwd, forgotPassword, h, inputAccount, inputLayout, inputPassword, login, loginTitle, n, password, passwordInputLayout, passwordLayout, passwordToggle, phoneAreaLayout, thirdAppleLogin, thirdFacebookLogin, thirdGoogleLogin, toggleCodePasswordLogin, toggleLoginMethod, updateLoginButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
