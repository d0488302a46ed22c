/*
 * View binding of the item_coupon_ticket_chip layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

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
import com.renlefen.create.widget.ToolbarView;

public final class ItemCouponTicketChipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvNum;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final ConstraintLayout contentLayout;
    public final Group group;
    public final View kind;
    public final View loadingView;
    public final TextView target;
    public final ToolbarView titleBar;
    public final ImageView titleBarBg;

    public ItemCouponTicketChipBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvNum, TextView tvSubTitle, TextView tvTitle, ConstraintLayout contentLayout, Group group, View kind, View loadingView, TextView target, ToolbarView titleBar, ImageView titleBarBg) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNum = tvNum;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.contentLayout = contentLayout;
        this.group = group;
        this.kind = kind;
        this.loadingView = loadingView;
        this.target = target;
        this.titleBar = titleBar;
        this.titleBarBg = titleBarBg;
    }

    public ItemCouponTicketChipBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvNum, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNum = tvNum;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.group = rootView.findViewById(R.id.group);
        this.kind = rootView.findViewById(R.id.kind);
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.target = rootView.findViewById(R.id.target);
        this.titleBar = rootView.findViewById(R.id.title_bar);
        this.titleBarBg = rootView.findViewById(R.id.title_bar_bg);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCouponTicketChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCouponTicketChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon_ticket_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCouponTicketChipBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.kind;
            View kind = ViewBindings.findChildViewById(rootView, id);
            if (kind == null) {
                break missingId;
            }
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.target;
            TextView target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }
            id = R.id.title_bar;
            ToolbarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.title_bar_bg;
            ImageView titleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }
            return new ItemCouponTicketChipBinding((ConstraintLayout) rootView, ivIcon, tvNum, tvSubTitle, tvTitle, contentLayout, group, kind, loadingView, target, titleBar, titleBarBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
