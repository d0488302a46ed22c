/*
 * View binding of the item_invite_record_list layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds an avatar image and two text views under a ConstraintLayout root. bind returns an instance
 * only when all three are present.
 */
public final class ItemInviteRecordListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvTime;

    /**
     * Stores the views as given, without lookups or null checks.
     */
    public ItemInviteRecordListBinding(ConstraintLayout rootView, ImageView ivAvatar, TextView tvName, TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must attach the returned root
     * itself.
     */
    public static ItemInviteRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added with addView after inflation, so parent must
     * then be non-null.
     */
    public static ItemInviteRecordListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invite_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ivAvatar, tvName and tvTime in order and stops at the first miss. If ivAvatar is
     * absent, the other two are never searched and the message names ivAvatar.
     */
    public static ItemInviteRecordListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            return new ItemInviteRecordListBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvTime);
        }
        // Turns the missing id into its resource entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
