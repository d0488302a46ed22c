/*
 * View binding of the fragment_change_bind layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Binding for the fragment_change_bind layout. It holds nineteen required child views, which fall
 * into a current-bind group, a current-login group, an account list and shared controls such as
 * back, toolbar and submit.
 */
public final class FragmentChangeBindBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final TextView bindFailed;
    public final TextView bindFailedInfo;
    public final TextView changeBindSubmit;
    public final TextView confirmTips;
    /**
     * Parent layout of the curr_bind_* views. It is still looked up and stored as a field of its
     * own.
     */
    public final LinearLayoutCompat currBindAccountLayout;
    public final ImageView currBindAvatar;
    public final TextView currBindName;
    public final TextView currBindRegInfo;
    public final TextView currBindTag;
    /**
     * A plain View, so bind accepts any view type under curr_login_account_bind_status.
     */
    public final View currLoginAccountBindStatus;
    public final LinearLayoutCompat currLoginAccountLayout;
    public final ImageView currLoginAvatar;
    /**
     * A nested ConstraintLayout found by id; it is not the same object as rootView.
     */
    public final ConstraintLayout currLoginLayout;
    public final TextView currLoginName;
    public final TextView currLoginRegInfo;
    public final TextView currLoginTag;
    /**
     * A plain LinearLayout, while the two account layouts are LinearLayoutCompat. The lookups in
     * bind are typed to match.
     */
    public final LinearLayout llAccountList;
    public final ToolbarView toolbar;

    /**
     * Takes twenty arguments by position, and many share the TextView type. Swapping two of them
     * in the call in bind would still compile but wire the wrong views to the fields, so a change
     * to the parameter list needs the same change there.
     */
    public FragmentChangeBindBinding(ConstraintLayout rootView, ImageView back, TextView bindFailed, TextView bindFailedInfo, TextView changeBindSubmit, TextView confirmTips, LinearLayoutCompat currBindAccountLayout, ImageView currBindAvatar, TextView currBindName, TextView currBindRegInfo, TextView currBindTag, View currLoginAccountBindStatus, LinearLayoutCompat currLoginAccountLayout, ImageView currLoginAvatar, ConstraintLayout currLoginLayout, TextView currLoginName, TextView currLoginRegInfo, TextView currLoginTag, LinearLayout llAccountList, ToolbarView toolbar) {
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
        this.currLoginAccountBindStatus = currLoginAccountBindStatus;
        this.currLoginAccountLayout = currLoginAccountLayout;
        this.currLoginAvatar = currLoginAvatar;
        this.currLoginLayout = currLoginLayout;
        this.currLoginName = currLoginName;
        this.currLoginRegInfo = currLoginRegInfo;
        this.currLoginTag = currLoginTag;
        this.llAccountList = llAccountList;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangeBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation never attaches by itself, so
     * that the return value stays the inflated root.
     */
    public static FragmentChangeBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up nineteen ids under rootView one after another and throws on the first that is
     * absent. The cost grows with the number of ids, but this runs once per inflation.
     */
    public static FragmentChangeBindBinding bind(View rootView) {
        int id;
        // Every branch below breaks out of this block on a null lookup. Control reaches the
        // constructor only when all nineteen succeed.
        missingId: {
            // back is checked first, so a layout without it reports back no matter which other ids
            // are also absent.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.bind_failed;
            TextView bindFailed = ViewBindings.findChildViewById(rootView, id);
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
            TextView confirmTips = ViewBindings.findChildViewById(rootView, id);
            if (confirmTips == null) {
                break missingId;
            }
            // The curr_bind_* group: its layout, avatar, name, reg info and tag, checked in that
            // order.
            id = R.id.curr_bind_account_layout;
            LinearLayoutCompat currBindAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (currBindAccountLayout == null) {
                break missingId;
            }
            id = R.id.curr_bind_avatar;
            ImageView currBindAvatar = ViewBindings.findChildViewById(rootView, id);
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
            // The curr_login_* group starts here. Its bind-status view is checked before the login
            // layouts, avatar and text views.
            id = R.id.curr_login_account_bind_status;
            View currLoginAccountBindStatus = ViewBindings.findChildViewById(rootView, id);
            if (currLoginAccountBindStatus == null) {
                break missingId;
            }
            id = R.id.curr_login_account_layout;
            LinearLayoutCompat currLoginAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (currLoginAccountLayout == null) {
                break missingId;
            }
            id = R.id.curr_login_avatar;
            ImageView currLoginAvatar = ViewBindings.findChildViewById(rootView, id);
            if (currLoginAvatar == null) {
                break missingId;
            }
            id = R.id.curr_login_layout;
            ConstraintLayout currLoginLayout = ViewBindings.findChildViewById(rootView, id);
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
            id = R.id.curr_login_tag;
            TextView currLoginTag = ViewBindings.findChildViewById(rootView, id);
            if (currLoginTag == null) {
                break missingId;
            }
            // The account list container is required too. An absent ll_account_list ends bind
            // here, before the toolbar is checked.
            id = R.id.ll_account_list;
            LinearLayout llAccountList = ViewBindings.findChildViewById(rootView, id);
            if (llAccountList == null) {
                break missingId;
            }
            // toolbar is checked last, so a message naming toolbar means the other eighteen views
            // were all found.
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout only after all lookups succeed, so a missing id
            // is reported before any cast failure.
            return new FragmentChangeBindBinding((ConstraintLayout) rootView, back, bindFailed, bindFailedInfo, changeBindSubmit, confirmTips, currBindAccountLayout, currBindAvatar, currBindName, currBindRegInfo, currBindTag, currLoginAccountBindStatus, currLoginAccountLayout, currLoginAvatar, currLoginLayout, currLoginName, currLoginRegInfo, currLoginTag, llAccountList, toolbar);
        }
        // id holds the value from the most recent assignment above, which is the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
