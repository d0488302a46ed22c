/*
 * View binding of the activity_coupon_ticket layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Once built through bind, every child field is non-null, because bind throws before construction
 * if any of its ten ids is missing.
 */
public final class ActivityCouponTicketBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final PofiSmartRefreshLayout refresh;
    public final NestedScrollView scroll;
    public final ToolbarView toolbar;
    public final TextView tvSlogan;
    public final TextView tvUseTips;
    /**
     * titleAnchor and bottomSpacer are typed as plain View, so bind accepts a view of any class
     * under those ids.
     */
    public final View titleAnchor;
    /**
     * container is found among the root's descendants, so it is a different ConstraintLayout from
     * rootView.
     */
    public final ConstraintLayout container;
    public final View bottomSpacer;

    /**
     * The constructor stores its arguments without checks; only bind verifies that each view was
     * found.
     */
    public ActivityCouponTicketBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rcy, PofiSmartRefreshLayout refresh, NestedScrollView scroll, ToolbarView toolbar, TextView tvSlogan, TextView tvUseTips, View titleAnchor, ConstraintLayout container, View bottomSpacer) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rcy = rcy;
        this.refresh = refresh;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.tvSlogan = tvSlogan;
        this.tvUseTips = tvUseTips;
        this.titleAnchor = titleAnchor;
        this.container = container;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCouponTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Whether or not the root joins parent, bind runs on the same inflated root, so the lookups
     * work either way.
     */
    public static ActivityCouponTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coupon_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById returns null for a missing id instead of throwing, so each result is
     * tested and the first null ends the search.
     */
    public static ActivityCouponTicketBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            // The lookup's type comes from the local's declared type, so a view under refresh that
            // is not a PofiSmartRefreshLayout fails with ClassCastException here rather than with
            // the missing-id message.
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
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
            id = R.id.tvSlogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }
            id = R.id.tvUseTips;
            TextView tvUseTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTips == null) {
                break missingId;
            }
            id = R.id.titleAnchor;
            View titleAnchor = ViewBindings.findChildViewById(rootView, id);
            if (titleAnchor == null) {
                break missingId;
            }
            // container is checked ninth; a layout missing both container and bottomSpacer reports
            // container.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.bottomSpacer;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }
            return new ActivityCouponTicketBinding((ConstraintLayout) rootView, multiply, rcy, refresh, scroll, toolbar, tvSlogan, tvUseTips, titleAnchor, container, bottomSpacer);
        }
        // Reached only through a break, so id is the first missing view; for example, a layout
        // without tvUseTips yields "Missing required view with ID: " followed by that id's
        // package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
