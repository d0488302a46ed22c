/*
 * View binding of the fragment_verify_account layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentVerifyAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton confirm;
    public final AppCompatEditText hiddenVerifyInput;
    public final AppCompatTextView reGetVerifyCode;
    public final AppCompatTextView subtitle;
    public final TextView verifyCode1;
    public final TextView verifyCode2;
    public final TextView verifyCode3;
    public final TextView verifyCode4;
    public final TextView verifyCode5;
    public final TextView verifyCode6;
    public final ConstraintLayout verifyCodeLayout;
    public final TextView account;
    public final View areaCode;
    public final View c0;
    public final View j;
    public final View resultListener;
    public final View startCountdown;
    public final View useServerCheck;
    public final View verifyCode;
    public final EditText etCode;

    public FragmentVerifyAccountBinding(ConstraintLayout rootView, AppCompatButton confirm, AppCompatEditText hiddenVerifyInput, AppCompatTextView reGetVerifyCode, AppCompatTextView subtitle, TextView verifyCode1, TextView verifyCode2, TextView verifyCode3, TextView verifyCode4, TextView verifyCode5, TextView verifyCode6, ConstraintLayout verifyCodeLayout, TextView account, View areaCode, View c0, View j, View resultListener, View startCountdown, View useServerCheck, View verifyCode) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.hiddenVerifyInput = hiddenVerifyInput;
        this.reGetVerifyCode = reGetVerifyCode;
        this.subtitle = subtitle;
        this.verifyCode1 = verifyCode1;
        this.verifyCode2 = verifyCode2;
        this.verifyCode3 = verifyCode3;
        this.verifyCode4 = verifyCode4;
        this.verifyCode5 = verifyCode5;
        this.verifyCode6 = verifyCode6;
        this.verifyCodeLayout = verifyCodeLayout;
        this.account = account;
        this.areaCode = areaCode;
        this.c0 = c0;
        this.j = j;
        this.resultListener = resultListener;
        this.startCountdown = startCountdown;
        this.useServerCheck = useServerCheck;
        this.verifyCode = verifyCode;
        this.etCode = hiddenVerifyInput;
    }

    public FragmentVerifyAccountBinding(ConstraintLayout rootView, AppCompatButton confirm, AppCompatEditText hiddenVerifyInput, AppCompatTextView reGetVerifyCode, AppCompatTextView subtitle, TextView verifyCode1, TextView verifyCode2, TextView verifyCode3, TextView verifyCode4, TextView verifyCode5, TextView verifyCode6, ConstraintLayout verifyCodeLayout) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.hiddenVerifyInput = hiddenVerifyInput;
        this.reGetVerifyCode = reGetVerifyCode;
        this.subtitle = subtitle;
        this.verifyCode1 = verifyCode1;
        this.verifyCode2 = verifyCode2;
        this.verifyCode3 = verifyCode3;
        this.verifyCode4 = verifyCode4;
        this.verifyCode5 = verifyCode5;
        this.verifyCode6 = verifyCode6;
        this.verifyCodeLayout = verifyCodeLayout;
        this.account = rootView.findViewById(R.id.account);
        this.areaCode = rootView.findViewById(R.id.area_code);
        this.c0 = rootView.findViewById(R.id.c0);
        this.j = rootView.findViewById(R.id.j);
        this.resultListener = rootView.findViewById(R.id.result_listener);
        this.startCountdown = rootView.findViewById(R.id.start_countdown);
        this.useServerCheck = rootView.findViewById(R.id.use_server_check);
        this.verifyCode = rootView.findViewById(R.id.verify_code);
        this.etCode = hiddenVerifyInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentVerifyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVerifyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVerifyAccountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.hidden_verify_input;
            AppCompatEditText hiddenVerifyInput = ViewBindings.findChildViewById(rootView, id);
            if (hiddenVerifyInput == null) {
                break missingId;
            }
            id = R.id.re_get_verify_code;
            AppCompatTextView reGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (reGetVerifyCode == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.verify_code_1;
            TextView verifyCode1 = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode1 == null) {
                break missingId;
            }
            id = R.id.verify_code_2;
            TextView verifyCode2 = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode2 == null) {
                break missingId;
            }
            id = R.id.verify_code_3;
            TextView verifyCode3 = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode3 == null) {
                break missingId;
            }
            id = R.id.verify_code_4;
            TextView verifyCode4 = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode4 == null) {
                break missingId;
            }
            id = R.id.verify_code_5;
            TextView verifyCode5 = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode5 == null) {
                break missingId;
            }
            id = R.id.verify_code_6;
            TextView verifyCode6 = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode6 == null) {
                break missingId;
            }
            id = R.id.verify_code_layout;
            ConstraintLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeLayout == null) {
                break missingId;
            }
            id = R.id.account;
            TextView account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }
            id = R.id.area_code;
            View areaCode = ViewBindings.findChildViewById(rootView, id);
            if (areaCode == null) {
                break missingId;
            }
            id = R.id.c0;
            View c0 = ViewBindings.findChildViewById(rootView, id);
            if (c0 == null) {
                break missingId;
            }
            id = R.id.j;
            View j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.result_listener;
            View resultListener = ViewBindings.findChildViewById(rootView, id);
            if (resultListener == null) {
                break missingId;
            }
            id = R.id.start_countdown;
            View startCountdown = ViewBindings.findChildViewById(rootView, id);
            if (startCountdown == null) {
                break missingId;
            }
            id = R.id.use_server_check;
            View useServerCheck = ViewBindings.findChildViewById(rootView, id);
            if (useServerCheck == null) {
                break missingId;
            }
            id = R.id.verify_code;
            View verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }
            return new FragmentVerifyAccountBinding((ConstraintLayout) rootView, confirm, hiddenVerifyInput, reGetVerifyCode, subtitle, verifyCode1, verifyCode2, verifyCode3, verifyCode4, verifyCode5, verifyCode6, verifyCodeLayout, account, areaCode, c0, j, resultListener, startCountdown, useServerCheck, verifyCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
