/*
 * View binding of the activity_invite_address layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * All fields are final. When built through bind, all fifteen child views are present.
 */
public final class ActivityInviteAddressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editAddress;
    public final EditText editConsignee;
    public final EditText editPhone;
    public final EditText editPostCode;
    /**
     * Holds a ConstraintLayout Group helper. bind requires it like any other view, so it must be
     * present in the layout under groupBot.
     */
    public final Group groupBot;
    public final ImageView ivClearAddress;
    public final ImageView ivClearConsignee;
    public final ImageView ivClearPhone;
    public final ImageView ivClearPostCode;
    public final MultipleStateLayout multiply;
    public final ToolbarView toolbar;
    public final TextView tvAreaCode;
    public final TextView tvOk;
    public final TextView tvRegion;
    public final TextView tvTips;

    /**
     * Assigns each argument to its field unchecked. bind is the path that guarantees none is null.
     */
    public ActivityInviteAddressBinding(ConstraintLayout rootView, EditText editAddress, EditText editConsignee, EditText editPhone, EditText editPostCode, Group groupBot, ImageView ivClearAddress, ImageView ivClearConsignee, ImageView ivClearPhone, ImageView ivClearPostCode, MultipleStateLayout multiply, ToolbarView toolbar, TextView tvAreaCode, TextView tvOk, TextView tvRegion, TextView tvTips) {
        this.rootView = rootView;
        this.editAddress = editAddress;
        this.editConsignee = editConsignee;
        this.editPhone = editPhone;
        this.editPostCode = editPostCode;
        this.groupBot = groupBot;
        this.ivClearAddress = ivClearAddress;
        this.ivClearConsignee = ivClearConsignee;
        this.ivClearPhone = ivClearPhone;
        this.ivClearPostCode = ivClearPostCode;
        this.multiply = multiply;
        this.toolbar = toolbar;
        this.tvAreaCode = tvAreaCode;
        this.tvOk = tvOk;
        this.tvRegion = tvRegion;
        this.tvTips = tvTips;
    }

    /**
     * Narrows the return type to ConstraintLayout. It returns the same object bind cast and
     * stored.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the result is detached and the root has no layout params from a
     * container.
     */
    public static ActivityInviteAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. addView is called by hand only when attachToParent is true, and
     * parent must then be non-null.
     */
    public static ActivityInviteAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in declaration order and keeps the current one in id, so the first absent
     * view is the one reported.
     */
    public static ActivityInviteAddressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edit_address;
            EditText editAddress = ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }
            id = R.id.edit_consignee;
            EditText editConsignee = ViewBindings.findChildViewById(rootView, id);
            if (editConsignee == null) {
                break missingId;
            }
            id = R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }
            id = R.id.edit_post_code;
            EditText editPostCode = ViewBindings.findChildViewById(rootView, id);
            if (editPostCode == null) {
                break missingId;
            }
            id = R.id.groupBot;
            // The assignment casts to ConstraintLayout's Group. A different view class under
            // groupBot throws ClassCastException rather than taking the missing-view path.
            Group groupBot = ViewBindings.findChildViewById(rootView, id);
            if (groupBot == null) {
                break missingId;
            }
            id = R.id.iv_clear_address;
            ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivClearAddress == null) {
                break missingId;
            }
            id = R.id.iv_clear_consignee;
            ImageView ivClearConsignee = ViewBindings.findChildViewById(rootView, id);
            if (ivClearConsignee == null) {
                break missingId;
            }
            id = R.id.iv_clear_phone;
            ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivClearPhone == null) {
                break missingId;
            }
            id = R.id.iv_clear_post_code;
            ImageView ivClearPostCode = ViewBindings.findChildViewById(rootView, id);
            if (ivClearPostCode == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_area_code;
            TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaCode == null) {
                break missingId;
            }
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }
            // Reached only when every required view was found. The root must also be a
            // ConstraintLayout, or this cast throws.
            return new ActivityInviteAddressBinding((ConstraintLayout) rootView, editAddress, editConsignee, editPhone, editPostCode, groupBot, ivClearAddress, ivClearConsignee, ivClearPhone, ivClearPostCode, multiply, toolbar, tvAreaCode, tvOk, tvRegion, tvTips);
        }
        // Worked case: if edit_address through edit_phone are found but edit_post_code is not, id
        // holds R.id.edit_post_code and its package:type/entry name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
