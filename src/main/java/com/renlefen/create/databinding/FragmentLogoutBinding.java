/*
 * View binding of the fragment_logout layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Gives callers typed references to the views of the fragment_logout layout. The inflate overloads
 * feed the root to bind, which checks fourteen child ids in order and throws with the name of the
 * first missing one. The constructor also looks up footer_group by itself with findViewById; that
 * id is not among bind's checks. As a result, footerGroup is null whenever the layout lacks that
 * id, and callers must test it before use.
 */
public final class FragmentLogoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    /**
     * edtReason is typed only as View, whereas etContent further down is an EditText with text
     * access.
     */
    public final View edtReason;
    /**
     * A ConstraintLayout Group applies visibility changes to every view it references, so changing
     * this one field affects several children at once.
     */
    public final Group groupTop;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final TextView tvBalanceValue;
    public final TextView tvIdValue;
    public final TextView tvLogout;
    public final TextView tvName;
    public final TextView tvPhoneValue;
    public final TextView tvProValue;
    public final TextView tvRegisterTime;
    public final TextView tvTerms;
    public final EditText etContent;
    /**
     * Not a constructor parameter; filled inside the constructor by an unchecked lookup under
     * rootView, so it can be null.
     */
    public final Group footerGroup;

    /**
     * Takes the root plus fourteen children; every one of them is stored exactly as passed.
     */
    public FragmentLogoutBinding(ConstraintLayout rootView, ImageView back, View edtReason, Group groupTop, ImageView ivAvatar, ImageView ivBack, TextView tvBalanceValue, TextView tvIdValue, TextView tvLogout, TextView tvName, TextView tvPhoneValue, TextView tvProValue, TextView tvRegisterTime, TextView tvTerms, EditText etContent) {
        this.rootView = rootView;
        this.back = back;
        this.edtReason = edtReason;
        this.groupTop = groupTop;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.tvBalanceValue = tvBalanceValue;
        this.tvIdValue = tvIdValue;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPhoneValue = tvPhoneValue;
        this.tvProValue = tvProValue;
        this.tvRegisterTime = tvRegisterTime;
        this.tvTerms = tvTerms;
        this.etContent = etContent;
        // findViewById searches rootView and its descendants and returns null when nothing has
        // this id; a view of a non-Group class would throw ClassCastException here.
        this.footerGroup = rootView.findViewById(R.id.footer_group);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not applied until it is added
     * to one.
     */
    public static FragmentLogoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens by hand next, and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Checking runs after the attach, so a failed bind leaves the root inside the parent.
        return bind(root);
    }

    /**
     * All fourteen views must be found in order for a binding to be built; footer_group is not
     * checked here.
     */
    public static FragmentLogoutBinding bind(View rootView) {
        int id;
        // Any break leaves id at the last looked-up id, which is the one that was missing.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.edtReason;
            View edtReason = ViewBindings.findChildViewById(rootView, id);
            if (edtReason == null) {
                break missingId;
            }
            id = R.id.group_top;
            Group groupTop = ViewBindings.findChildViewById(rootView, id);
            if (groupTop == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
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
            // Example: if every earlier view exists but etContent does not, id still equals
            // R.id.etContent when the break jumps to the throw.
            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentLogoutBinding((ConstraintLayout) rootView, back, edtReason, groupTop, ivAvatar, ivBack, tvBalanceValue, tvIdValue, tvLogout, tvName, tvPhoneValue, tvProValue, tvRegisterTime, tvTerms, etContent);
        }
        // Converts the numeric id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
