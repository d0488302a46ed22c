/*
 * View binding of the activity_log_out layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;

public final class ActivityLogOutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView back;
    public final EditText edtReason;
    public final RoundImageView ivAvatar;
    public final TextView tvBalanceValue;
    public final TextView tvIdValue;
    public final AppCompatTextView tvLogout;
    public final TextView tvName;
    public final TextView tvPhoneValue;
    public final TextView tvProValue;
    public final TextView tvRegisterTime;
    public final TextView tvTerms;
    public final ImageView avatar;
    public final TextView balanceValue;
    public final EditText etReason;
    public final TextView idValue;
    public final TextView logoutButton;
    public final View logoutService;
    public final TextView nameView;
    public final TextView phoneValue;
    public final TextView proValue;
    public final TextView registerTime;
    public final View setBackgroundHold;
    public final View terms;

    public ActivityLogOutBinding(ConstraintLayout rootView, AppCompatImageView back, EditText edtReason, RoundImageView ivAvatar, TextView tvBalanceValue, TextView tvIdValue, AppCompatTextView tvLogout, TextView tvName, TextView tvPhoneValue, TextView tvProValue, TextView tvRegisterTime, TextView tvTerms, ImageView avatar, TextView balanceValue, EditText etReason, TextView idValue, TextView logoutButton, View logoutService, TextView nameView, TextView phoneValue, TextView proValue, TextView registerTime, View setBackgroundHold, View terms) {
        this.rootView = rootView;
        this.back = back;
        this.edtReason = edtReason;
        this.ivAvatar = ivAvatar;
        this.tvBalanceValue = tvBalanceValue;
        this.tvIdValue = tvIdValue;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPhoneValue = tvPhoneValue;
        this.tvProValue = tvProValue;
        this.tvRegisterTime = tvRegisterTime;
        this.tvTerms = tvTerms;
        this.avatar = avatar;
        this.balanceValue = balanceValue;
        this.etReason = etReason;
        this.idValue = idValue;
        this.logoutButton = logoutButton;
        this.logoutService = logoutService;
        this.nameView = nameView;
        this.phoneValue = phoneValue;
        this.proValue = proValue;
        this.registerTime = registerTime;
        this.setBackgroundHold = setBackgroundHold;
        this.terms = terms;
    }

    public ActivityLogOutBinding(ConstraintLayout rootView, AppCompatImageView back, EditText edtReason, RoundImageView ivAvatar, TextView tvBalanceValue, TextView tvIdValue, AppCompatTextView tvLogout, TextView tvName, TextView tvPhoneValue, TextView tvProValue, TextView tvRegisterTime, TextView tvTerms) {
        this.rootView = rootView;
        this.back = back;
        this.edtReason = edtReason;
        this.ivAvatar = ivAvatar;
        this.tvBalanceValue = tvBalanceValue;
        this.tvIdValue = tvIdValue;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPhoneValue = tvPhoneValue;
        this.tvProValue = tvProValue;
        this.tvRegisterTime = tvRegisterTime;
        this.tvTerms = tvTerms;
        this.avatar = rootView.findViewById(R.id.avatar);
        this.balanceValue = rootView.findViewById(R.id.balance_value);
        this.etReason = rootView.findViewById(R.id.et_reason);
        this.idValue = rootView.findViewById(R.id.id_value);
        this.logoutButton = rootView.findViewById(R.id.logout_button);
        this.logoutService = rootView.findViewById(R.id.logout_service);
        this.nameView = rootView.findViewById(R.id.name_view);
        this.phoneValue = rootView.findViewById(R.id.phone_value);
        this.proValue = rootView.findViewById(R.id.pro_value);
        this.registerTime = rootView.findViewById(R.id.register_time);
        this.setBackgroundHold = rootView.findViewById(R.id.set_background_hold);
        this.terms = rootView.findViewById(R.id.terms);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLogOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLogOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_log_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLogOutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.edtReason;
            EditText edtReason = ViewBindings.findChildViewById(rootView, id);
            if (edtReason == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvBalanceValue;
            TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceValue == null) {
                break missingId;
            }
            id = R.id.tvIdValue;
            TextView tvIdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIdValue == null) {
                break missingId;
            }
            id = R.id.tvLogout;
            AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPhoneValue;
            TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneValue == null) {
                break missingId;
            }
            id = R.id.tvProValue;
            TextView tvProValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProValue == null) {
                break missingId;
            }
            id = R.id.tvRegisterTime;
            TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTime == null) {
                break missingId;
            }
            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.balance_value;
            TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }
            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            id = R.id.id_value;
            TextView idValue = ViewBindings.findChildViewById(rootView, id);
            if (idValue == null) {
                break missingId;
            }
            id = R.id.logout_button;
            TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }
            id = R.id.logout_service;
            View logoutService = ViewBindings.findChildViewById(rootView, id);
            if (logoutService == null) {
                break missingId;
            }
            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.phone_value;
            TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneValue == null) {
                break missingId;
            }
            id = R.id.pro_value;
            TextView proValue = ViewBindings.findChildViewById(rootView, id);
            if (proValue == null) {
                break missingId;
            }
            id = R.id.register_time;
            TextView registerTime = ViewBindings.findChildViewById(rootView, id);
            if (registerTime == null) {
                break missingId;
            }
            id = R.id.set_background_hold;
            View setBackgroundHold = ViewBindings.findChildViewById(rootView, id);
            if (setBackgroundHold == null) {
                break missingId;
            }
            id = R.id.terms;
            View terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }
            return new ActivityLogOutBinding((ConstraintLayout) rootView, back, edtReason, ivAvatar, tvBalanceValue, tvIdValue, tvLogout, tvName, tvPhoneValue, tvProValue, tvRegisterTime, tvTerms, avatar, balanceValue, etReason, idValue, logoutButton, logoutService, nameView, phoneValue, proValue, registerTime, setBackgroundHold, terms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
