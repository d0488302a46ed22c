/*
 * View binding of the activity_change_bind layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;

public final class ActivityChangeBindBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatTextView bindFailed;
    public final TextView bindFailedInfo;
    public final TextView changeBindSubmit;
    public final AppCompatTextView confirmTips;
    public final LinearLayoutCompat currBindAccountLayout;
    public final RoundImageView currBindAvatar;
    public final TextView currBindName;
    public final TextView currBindRegInfo;
    public final TextView currBindTag;
    public final LinearLayoutCompat currLoginAccountLayout;
    public final RoundImageView currLoginAvatar;
    public final RelativeLayout currLoginLayout;
    public final TextView currLoginName;
    public final TextView currLoginRegInfo;
    public final LinearLayoutCompat bindContainer;

    public ActivityChangeBindBinding(ConstraintLayout rootView, AppCompatImageView back, AppCompatTextView bindFailed, TextView bindFailedInfo, TextView changeBindSubmit, AppCompatTextView confirmTips, LinearLayoutCompat currBindAccountLayout, RoundImageView currBindAvatar, TextView currBindName, TextView currBindRegInfo, TextView currBindTag, LinearLayoutCompat currLoginAccountLayout, RoundImageView currLoginAvatar, RelativeLayout currLoginLayout, TextView currLoginName, TextView currLoginRegInfo, LinearLayoutCompat bindContainer) {
        this.rootView = rootView;
        this.back = back;
        this.bindFailed = bindFailed;
        this.bindFailedInfo = bindFailedInfo;
        this.changeBindSubmit = changeBindSubmit;
        this.confirmTips = confirmTips;
        this.currBindAccountLayout = currBindAccountLayout;
        this.currBindAvatar = currBindAvatar;
        this.currBindName = currBindName;
        this.currBindRegInfo = currBindRegInfo;
        this.currBindTag = currBindTag;
        this.currLoginAccountLayout = currLoginAccountLayout;
        this.currLoginAvatar = currLoginAvatar;
        this.currLoginLayout = currLoginLayout;
        this.currLoginName = currLoginName;
        this.currLoginRegInfo = currLoginRegInfo;
        this.bindContainer = bindContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeBindBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.bind_failed;
            AppCompatTextView bindFailed = ViewBindings.findChildViewById(rootView, id);
            if (bindFailed == null) {
                break missingId;
            }
            id = R.id.bind_failed_info;
            TextView bindFailedInfo = ViewBindings.findChildViewById(rootView, id);
            if (bindFailedInfo == null) {
                break missingId;
            }
            id = R.id.change_bind_submit;
            TextView changeBindSubmit = ViewBindings.findChildViewById(rootView, id);
            if (changeBindSubmit == null) {
                break missingId;
            }
            id = R.id.confirm_tips;
            AppCompatTextView confirmTips = ViewBindings.findChildViewById(rootView, id);
            if (confirmTips == null) {
                break missingId;
            }
            id = R.id.curr_bind_account_layout;
            LinearLayoutCompat currBindAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (currBindAccountLayout == null) {
                break missingId;
            }
            id = R.id.curr_bind_avatar;
            RoundImageView currBindAvatar = ViewBindings.findChildViewById(rootView, id);
            if (currBindAvatar == null) {
                break missingId;
            }
            id = R.id.curr_bind_name;
            TextView currBindName = ViewBindings.findChildViewById(rootView, id);
            if (currBindName == null) {
                break missingId;
            }
            id = R.id.curr_bind_reg_info;
            TextView currBindRegInfo = ViewBindings.findChildViewById(rootView, id);
            if (currBindRegInfo == null) {
                break missingId;
            }
            id = R.id.curr_bind_tag;
            TextView currBindTag = ViewBindings.findChildViewById(rootView, id);
            if (currBindTag == null) {
                break missingId;
            }
            id = R.id.curr_login_account_layout;
            LinearLayoutCompat currLoginAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (currLoginAccountLayout == null) {
                break missingId;
            }
            id = R.id.curr_login_avatar;
            RoundImageView currLoginAvatar = ViewBindings.findChildViewById(rootView, id);
            if (currLoginAvatar == null) {
                break missingId;
            }
            id = R.id.curr_login_layout;
            RelativeLayout currLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (currLoginLayout == null) {
                break missingId;
            }
            id = R.id.curr_login_name;
            TextView currLoginName = ViewBindings.findChildViewById(rootView, id);
            if (currLoginName == null) {
                break missingId;
            }
            id = R.id.curr_login_reg_info;
            TextView currLoginRegInfo = ViewBindings.findChildViewById(rootView, id);
            if (currLoginRegInfo == null) {
                break missingId;
            }
            id = R.id.bindContainer;
            LinearLayoutCompat bindContainer = ViewBindings.findChildViewById(rootView, id);
            if (bindContainer == null) {
                break missingId;
            }
            return new ActivityChangeBindBinding((ConstraintLayout) rootView, back, bindFailed, bindFailedInfo, changeBindSubmit, confirmTips, currBindAccountLayout, currBindAvatar, currBindName, currBindRegInfo, currBindTag, currLoginAccountLayout, currLoginAvatar, currLoginLayout, currLoginName, currLoginRegInfo, bindContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
