/*
 * View binding of the fragment_login_phone layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Gives callers typed references to the views of the phone login layout. The inflate overloads
 * load fragment_login_phone and pass the root to bind. bind checks twenty child ids in a fixed
 * order, throws with the name of the first one missing, and otherwise calls the full constructor.
 * A second, shorter constructor takes fifteen arguments and finds the last six views itself with
 * findViewById, so an instance built that way can hold null in those six fields; an instance built
 * by bind never does. All fields are final and set once.
 */
public final class FragmentLoginPhoneBinding implements ViewBinding {
    /**
     * Root handed to both constructors and returned by getRoot; the short constructor also
     * searches beneath it for the last six fields.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView areaCode;
    public final AppCompatImageView clearAccount;
    public final AppCompatImageView clearPwd;
    public final AppCompatTextView forgotPassword;
    /**
     * Account and password inputs are AppCompatEditText, so their text is read through getText on
     * these fields; the binding keeps no copy of what was typed.
     */
    public final AppCompatEditText inputAccount;
    public final LinearLayout inputLayout;
    public final AppCompatEditText inputPassword;
    /**
     * login is declared as a plain TextView, while most neighbouring text fields use the AppCompat
     * subtype.
     */
    public final TextView login;
    public final AppCompatTextView loginTitle;
    public final LinearLayout passwordInputLayout;
    public final AppCompatImageView passwordToggle;
    public final LinearLayoutCompat phoneAreaLayout;
    public final AppCompatTextView toggleCodePasswordLogin;
    public final AppCompatTextView toggleLoginMethod;
    /**
     * The six fields from here down are filled in two ways: passed in by the full constructor, or
     * looked up by id in the short one.
     */
    public final ConstraintLayout areaCodeLayout;
    public final TextView cancel;
    public final ConstraintLayout passwordLayout;
    /**
     * Typed only as View, so any subtype method on these three needs a cast by the caller.
     */
    public final View thirdAppleLogin;
    public final View thirdFacebookLogin;
    public final View thirdGoogleLogin;

    /**
     * Full constructor, the one bind calls; it stores every reference unchecked and relies on bind
     * having already rejected nulls.
     */
    public FragmentLoginPhoneBinding(ConstraintLayout rootView, AppCompatTextView areaCode, AppCompatImageView clearAccount, AppCompatImageView clearPwd, AppCompatTextView forgotPassword, AppCompatEditText inputAccount, LinearLayout inputLayout, AppCompatEditText inputPassword, TextView login, AppCompatTextView loginTitle, LinearLayout passwordInputLayout, AppCompatImageView passwordToggle, LinearLayoutCompat phoneAreaLayout, AppCompatTextView toggleCodePasswordLogin, AppCompatTextView toggleLoginMethod, ConstraintLayout areaCodeLayout, TextView cancel, ConstraintLayout passwordLayout, View thirdAppleLogin, View thirdFacebookLogin, View thirdGoogleLogin) {
        this.rootView = rootView;
        this.areaCode = areaCode;
        this.clearAccount = clearAccount;
        this.clearPwd = clearPwd;
        this.forgotPassword = forgotPassword;
        this.inputAccount = inputAccount;
        this.inputLayout = inputLayout;
        this.inputPassword = inputPassword;
        this.login = login;
        this.loginTitle = loginTitle;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordToggle = passwordToggle;
        this.phoneAreaLayout = phoneAreaLayout;
        this.toggleCodePasswordLogin = toggleCodePasswordLogin;
        this.toggleLoginMethod = toggleLoginMethod;
        this.areaCodeLayout = areaCodeLayout;
        this.cancel = cancel;
        this.passwordLayout = passwordLayout;
        this.thirdAppleLogin = thirdAppleLogin;
        this.thirdFacebookLogin = thirdFacebookLogin;
        this.thirdGoogleLogin = thirdGoogleLogin;
    }

    /**
     * Short constructor: the caller supplies the root and the first fourteen children, and the
     * remaining six come from lookups under rootView.
     */
    public FragmentLoginPhoneBinding(ConstraintLayout rootView, AppCompatTextView areaCode, AppCompatImageView clearAccount, AppCompatImageView clearPwd, AppCompatTextView forgotPassword, AppCompatEditText inputAccount, LinearLayout inputLayout, AppCompatEditText inputPassword, TextView login, AppCompatTextView loginTitle, LinearLayout passwordInputLayout, AppCompatImageView passwordToggle, LinearLayoutCompat phoneAreaLayout, AppCompatTextView toggleCodePasswordLogin, AppCompatTextView toggleLoginMethod) {
        this.rootView = rootView;
        this.areaCode = areaCode;
        this.clearAccount = clearAccount;
        this.clearPwd = clearPwd;
        this.forgotPassword = forgotPassword;
        this.inputAccount = inputAccount;
        this.inputLayout = inputLayout;
        this.inputPassword = inputPassword;
        this.login = login;
        this.loginTitle = loginTitle;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordToggle = passwordToggle;
        this.phoneAreaLayout = phoneAreaLayout;
        this.toggleCodePasswordLogin = toggleCodePasswordLogin;
        this.toggleLoginMethod = toggleLoginMethod;
        // findViewById searches rootView and all its descendants and returns null when no view has
        // the id, so each of these six fields can be null; a view of a different class than the
        // field type throws ClassCastException at the assignment.
        this.areaCodeLayout = rootView.findViewById(R.id.area_code_layout);
        this.cancel = rootView.findViewById(R.id.cancel);
        this.passwordLayout = rootView.findViewById(R.id.password_layout);
        // The lookups are independent and none throws when a view is missing, so their order does
        // not change the result.
        this.thirdAppleLogin = rootView.findViewById(R.id.third_apple_login);
        this.thirdFacebookLogin = rootView.findViewById(R.id.third_facebook_login);
        this.thirdGoogleLogin = rootView.findViewById(R.id.third_google_login);
    }

    @Override
    public View getRoot() {
        // Always the stored root, the same object across calls.
        return rootView;
    }

    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root's own layout params from the XML are
        // dropped until it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build matching layout params; false defers
        // attaching to the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation happens after attaching, so a failed bind leaves the root already inside the
        // parent.
        return bind(root);
    }

    /**
     * Requires all twenty views, including the six the short constructor treats as optional, and
     * builds through the full constructor.
     */
    public static FragmentLoginPhoneBinding bind(View rootView) {
        int id;
        // The label is the single exit for failure; because id is reassigned before every lookup,
        // after a break it holds exactly the id that came back null.
        missingId: {
            id = R.id.area_code;
            // The generic lookup casts to the declared type on assignment, so a view of the wrong
            // class with this id throws ClassCastException instead of failing the null check.
            AppCompatTextView areaCode = ViewBindings.findChildViewById(rootView, id);
            if (areaCode == null) {
                break missingId;
            }
            id = R.id.clear_account;
            AppCompatImageView clearAccount = ViewBindings.findChildViewById(rootView, id);
            if (clearAccount == null) {
                break missingId;
            }
            id = R.id.clear_pwd;
            AppCompatImageView clearPwd = ViewBindings.findChildViewById(rootView, id);
            if (clearPwd == null) {
                break missingId;
            }
            id = R.id.forgot_password;
            AppCompatTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) {
                break missingId;
            }
            id = R.id.input_account;
            AppCompatEditText inputAccount = ViewBindings.findChildViewById(rootView, id);
            if (inputAccount == null) {
                break missingId;
            }
            id = R.id.input_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.input_password;
            AppCompatEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }
            id = R.id.login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }
            id = R.id.login_title;
            AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }
            id = R.id.password_input_layout;
            LinearLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }
            id = R.id.password_toggle;
            AppCompatImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
            if (passwordToggle == null) {
                break missingId;
            }
            id = R.id.phone_area_layout;
            LinearLayoutCompat phoneAreaLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneAreaLayout == null) {
                break missingId;
            }
            id = R.id.toggle_code_password_login;
            AppCompatTextView toggleCodePasswordLogin = ViewBindings.findChildViewById(rootView, id);
            if (toggleCodePasswordLogin == null) {
                break missingId;
            }
            id = R.id.toggle_login_method;
            AppCompatTextView toggleLoginMethod = ViewBindings.findChildViewById(rootView, id);
            if (toggleLoginMethod == null) {
                break missingId;
            }
            // Example: when the first fourteen views exist and area_code_layout does not, this
            // check breaks with id equal to R.id.area_code_layout and bind throws, although the
            // short constructor would accept that layout with a null in this field.
            id = R.id.area_code_layout;
            ConstraintLayout areaCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (areaCodeLayout == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.password_layout;
            ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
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
            // Casting the root requires it to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, areaCode, clearAccount, clearPwd, forgotPassword, inputAccount, inputLayout, inputPassword, login, loginTitle, passwordInputLayout, passwordToggle, phoneAreaLayout, toggleCodePasswordLogin, toggleLoginMethod, areaCodeLayout, cancel, passwordLayout, thirdAppleLogin, thirdFacebookLogin, thirdGoogleLogin);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying that name is thrown, so a partial binding is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
