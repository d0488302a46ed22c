/*
 * View binding of the item_coupon_ticket_record layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Binds the item_coupon_ticket_record layout: three TextViews, a header View and a ToolbarView
 * under a ConstraintLayout root. Inflate delegates to bind, which requires all five children,
 * looks them up in a fixed order and throws naming the first missing id. A second, four-argument
 * constructor resolves headerView and titleBar itself from the root instead of taking them as
 * arguments.
 */
public final class ItemCouponTicketRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvSubTitle;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final View headerView;
    public final ToolbarView titleBar;

    public ItemCouponTicketRecordBinding(ConstraintLayout rootView, TextView tvSubTitle, TextView tvTime, TextView tvTitle, View headerView, ToolbarView titleBar) {
        this.rootView = rootView;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.headerView = headerView;
        this.titleBar = titleBar;
    }

    /**
     * Uses findViewById on the root for header_view and title_bar, so these fields hold whatever
     * that lookup returns, including null when the layout lacks them. bind does not use this
     * constructor.
     */
    public ItemCouponTicketRecordBinding(ConstraintLayout rootView, TextView tvSubTitle, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.headerView = rootView.findViewById(R.id.header_view);
        this.titleBar = rootView.findViewById(R.id.title_bar);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCouponTicketRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation keeps attachToRoot false so the layout's own root is returned for bind. A true
     * attachToParent adds the root with addView and needs a non-null parent.
     */
    public static ItemCouponTicketRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon_ticket_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCouponTicketRecordBinding bind(View rootView) {
        int id;
        // Unlike the four-argument constructor, this path treats header_view and title_bar as
        // required. A missing one breaks out with id set to it and ends in an exception.
        missingId: {
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.header_view;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.title_bar;
            ToolbarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Goes through the six-argument constructor, with every view already checked non-null.
            return new ItemCouponTicketRecordBinding((ConstraintLayout) rootView, tvSubTitle, tvTime, tvTitle, headerView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
