/*
 * View binding of the fragment_verify_account_act layout: its root and the views callers reach by id.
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
 * Binds the fragment_verify_account_act layout: a ConstraintLayout root holding several TextViews,
 * an EditText, an ImageView, a nested ConstraintLayout and a plain View. bind requires ten
 * children, looks them up in a fixed order from area_code to rod, and throws a
 * NullPointerException naming the first one not found. When every lookup succeeds, the root is
 * cast to ConstraintLayout and all references go to the constructor, which stores them unchanged.
 * inflate only creates the tree and, on request, attaches it before delegating to bind.
 */
public final class FragmentVerifyAccountActBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView areaCode;
    public final ImageView back;
    public final TextView cancel;
    public final TextView currPhoneCanNotUse;
    public final EditText inputAccount;
    public final TextView login;
    public final TextView loginSubtitle;
    public final TextView loginTitle;
    public final ConstraintLayout phoneAreaLayout;
    /**
     * Typed as plain View, so bind accepts a view of any class carrying the rod id.
     */
    public final View rod;

    /**
     * Parameter order matches the order in which bind finds the views. Several parameters are
     * TextView, so swapping two of them compiles but puts the wrong view in the field.
     */
    public FragmentVerifyAccountActBinding(ConstraintLayout rootView, TextView areaCode, ImageView back, TextView cancel, TextView currPhoneCanNotUse, EditText inputAccount, TextView login, TextView loginSubtitle, TextView loginTitle, ConstraintLayout phoneAreaLayout, View rod) {
        this.rootView = rootView;
        this.areaCode = areaCode;
        this.back = back;
        this.cancel = cancel;
        this.currPhoneCanNotUse = currPhoneCanNotUse;
        this.inputAccount = inputAccount;
        this.login = login;
        this.loginSubtitle = loginSubtitle;
        this.loginTitle = loginTitle;
        this.phoneAreaLayout = phoneAreaLayout;
        this.rod = rod;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentVerifyAccountActBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. With attach set to false, parent still
     * supplies the root's layout params.
     */
    public static FragmentVerifyAccountActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_verify_account_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id first, so a missing view breaks out of the labelled block with id
     * still naming it.
     */
    public static FragmentVerifyAccountActBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.area_code;
            TextView areaCode = ViewBindings.findChildViewById(rootView, id);
            if (areaCode == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.curr_phone_can_not_use;
            TextView currPhoneCanNotUse = ViewBindings.findChildViewById(rootView, id);
            if (currPhoneCanNotUse == null) {
                break missingId;
            }
            // The view with id input_account must be an EditText. findChildViewById returns it
            // through a generic type, so a different class fails with ClassCastException on this
            // assignment.
            id = R.id.input_account;
            EditText inputAccount = ViewBindings.findChildViewById(rootView, id);
            if (inputAccount == null) {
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
            id = R.id.login_title;
            TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }
            id = R.id.phone_area_layout;
            ConstraintLayout phoneAreaLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneAreaLayout == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root. Any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new FragmentVerifyAccountActBinding((ConstraintLayout) rootView, areaCode, back, cancel, currPhoneCanNotUse, inputAccount, login, loginSubtitle, loginTitle, phoneAreaLayout, rod);
        }
        // The resource name has the form package:type/entry, so the message for a missing rod ends
        // with id/rod.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
