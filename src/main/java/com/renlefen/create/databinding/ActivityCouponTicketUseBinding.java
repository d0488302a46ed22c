/*
 * View binding of the activity_coupon_ticket_use layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Fourteen child views are all required by bind, including two Group helpers and two
 * RecyclerViews.
 */
public final class ActivityCouponTicketUseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * cl is a nested ConstraintLayout, distinct from rootView because the lookup searches below
     * the root.
     */
    public final ConstraintLayout cl;
    /**
     * Group is a ConstraintLayout helper and a View subclass, so findChildViewById returns it like
     * any other view; it must be declared in the layout under this id.
     */
    public final Group groupCheckout;
    public final Group groupRcyGoods;
    public final ImageView ivGoodsCover;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcyGoods;
    public final RecyclerView rcyTicket;
    public final NestedScrollView scroll;
    public final ToolbarView toolbar;
    public final TextView tvAll;
    public final TextView tvCheckout;
    public final TextView tvSelectedNum;
    public final TextView tvSubTitle;
    public final View titleAnchor;

    /**
     * The arguments follow the order of bind's checks; swapping two same-typed arguments such as
     * rcyGoods and rcyTicket still compiles but binds the wrong lists.
     */
    public ActivityCouponTicketUseBinding(ConstraintLayout rootView, ConstraintLayout cl, Group groupCheckout, Group groupRcyGoods, ImageView ivGoodsCover, MultipleStateLayout multiply, RecyclerView rcyGoods, RecyclerView rcyTicket, NestedScrollView scroll, ToolbarView toolbar, TextView tvAll, TextView tvCheckout, TextView tvSelectedNum, TextView tvSubTitle, View titleAnchor) {
        this.rootView = rootView;
        this.cl = cl;
        this.groupCheckout = groupCheckout;
        this.groupRcyGoods = groupRcyGoods;
        this.ivGoodsCover = ivGoodsCover;
        this.multiply = multiply;
        this.rcyGoods = rcyGoods;
        this.rcyTicket = rcyTicket;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.tvAll = tvAll;
        this.tvCheckout = tvCheckout;
        this.tvSelectedNum = tvSelectedNum;
        this.tvSubTitle = tvSubTitle;
        this.titleAnchor = titleAnchor;
    }

    /**
     * The covariant ConstraintLayout return type means getRoot callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCouponTicketUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCouponTicketUseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coupon_ticket_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first missing id, which is then the one
     * reported; ids later in the order are never looked up.
     */
    public static ActivityCouponTicketUseBinding bind(View rootView) {
        int id;
        missingId: {
            // A layout without cl fails at once, and none of the later thirteen lookups runs.
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.groupCheckout;
            Group groupCheckout = ViewBindings.findChildViewById(rootView, id);
            if (groupCheckout == null) {
                break missingId;
            }
            id = R.id.groupRcyGoods;
            Group groupRcyGoods = ViewBindings.findChildViewById(rootView, id);
            if (groupRcyGoods == null) {
                break missingId;
            }
            // ivGoodsCover is typed ImageView, so any ImageView subclass under that id, such as an
            // AppCompatImageView, is accepted.
            id = R.id.ivGoodsCover;
            ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsCover == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcyGoods;
            RecyclerView rcyGoods = ViewBindings.findChildViewById(rootView, id);
            if (rcyGoods == null) {
                break missingId;
            }
            // With rcyGoods present and rcyTicket absent, id is R.id.rcyTicket at the break and
            // the message names it.
            id = R.id.rcyTicket;
            RecyclerView rcyTicket = ViewBindings.findChildViewById(rootView, id);
            if (rcyTicket == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // tvAll, tvCheckout, tvSelectedNum and tvSubTitle each need a TextView or a subclass
            // under their id, or the assignment throws ClassCastException.
            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }
            id = R.id.tvCheckout;
            TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckout == null) {
                break missingId;
            }
            id = R.id.tvSelectedNum;
            TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedNum == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            // titleAnchor is typed View, so it accepts a view of any class and can fail only by
            // being absent.
            id = R.id.titleAnchor;
            View titleAnchor = ViewBindings.findChildViewById(rootView, id);
            if (titleAnchor == null) {
                break missingId;
            }
            // The cast of rootView is the last step that can fail: a root that is not a
            // ConstraintLayout can pass every id check and then throw ClassCastException here.
            return new ActivityCouponTicketUseBinding((ConstraintLayout) rootView, cl, groupCheckout, groupRcyGoods, ivGoodsCover, multiply, rcyGoods, rcyTicket, scroll, toolbar, tvAll, tvCheckout, tvSelectedNum, tvSubTitle, titleAnchor);
        }
        // Only a break lands here; id then holds the failing id, which getResourceName expands to
        // its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
