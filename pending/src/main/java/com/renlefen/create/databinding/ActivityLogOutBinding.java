/*
 * View binding of the activity_log_out layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
            return new ActivityLogOutBinding((ConstraintLayout) rootView, back, edtReason, ivAvatar, tvBalanceValue, tvIdValue, tvLogout, tvName, tvPhoneValue, tvProValue, tvRegisterTime, tvTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
