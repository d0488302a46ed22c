/*
 * View binding of the activity_coupon_ticket_chip layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.constraintlayout.widget.Group;
import com.renlefen.create.widget.LoadingView;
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
 * Views come from two sources: thirteen child views are checked in bind, while the remaining
 * fields are aliases of those or are found by findViewById in the constructor and may be null.
 */
public final class ActivityCouponTicketChipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final PofiSmartRefreshLayout refresh;
    public final NestedScrollView scroll;
    public final TextView tvChipNum;
    public final TextView tvChipTips;
    public final TextView tvSlogan;
    public final TextView tvTitle1;
    /**
     * viewToolbar and toolbar are two separate lookups under different ids; titleBar and handler
     * below both point at toolbar, not viewToolbar.
     */
    public final ToolbarView viewToolbar;
    public final ToolbarView toolbar;
    public final TextView tvUseTips;
    public final View titleAnchor;
    public final View fadingView;
    public final View fillView;
    public final ConstraintLayout container;
    public final View anchorView;
    public final ConstraintLayout contentLayout;
    public final ToolbarView titleBar;
    public final View titleBarBg;
    public final LoadingView loadingView;
    public final Group group;
    public final View panel;
    public final View content;
    public final ViewGroup.LayoutParams config;
    public final View handler;

    public ActivityCouponTicketChipBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rcy, PofiSmartRefreshLayout refresh, NestedScrollView scroll, TextView tvChipNum, TextView tvChipTips, TextView tvSlogan, TextView tvTitle1, ToolbarView viewToolbar, ToolbarView toolbar, TextView tvUseTips, View titleAnchor, View fadingView) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rcy = rcy;
        this.refresh = refresh;
        this.scroll = scroll;
        this.tvChipNum = tvChipNum;
        this.tvChipTips = tvChipTips;
        this.tvSlogan = tvSlogan;
        this.tvTitle1 = tvTitle1;
        this.viewToolbar = viewToolbar;
        this.toolbar = toolbar;
        this.tvUseTips = tvUseTips;
        this.titleAnchor = titleAnchor;
        this.fadingView = fadingView;
        // fill_view, content_layout, toolbarBgView, loading_view and group are found with
        // findViewById, which returns null when the view is absent instead of throwing as bind
        // does.
        this.fillView = rootView.findViewById(R.id.fill_view);
        // container is rootView itself, anchorView is titleAnchor, titleBar and handler are
        // toolbar, and panel is scroll, so a change made through one name shows through the other.
        this.container = rootView;
        this.anchorView = titleAnchor;
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.titleBar = toolbar;
        this.titleBarBg = rootView.findViewById(R.id.toolbarBgView);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.group = rootView.findViewById(R.id.group);
        this.panel = scroll;
        // This reads the contentLayout field assigned above; the order is required because a blank
        // final field cannot be read before it is set.
        this.content = contentLayout;
        // fill_view must be in the layout, since a null fillView makes getLayoutParams throw
        // NullPointerException; config keeps the params object read now, so if setLayoutParams
        // later gives fillView new params, config still points at the old one.
        this.config = fillView.getLayoutParams();
        this.handler = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCouponTicketChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A failed bind can throw NullPointerException in two ways: a missing checked id gives the
     * "Missing required view" message, while a missing fill_view throws from the constructor
     * without that prefix.
     */
    public static ActivityCouponTicketChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coupon_ticket_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The thirteen ids are checked in constructor-argument order; the constructor's own
     * findViewById lookups run only after all of them pass.
     */
    public static ActivityCouponTicketChipBinding bind(View rootView) {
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
            id = R.id.tvChipNum;
            TextView tvChipNum = ViewBindings.findChildViewById(rootView, id);
            if (tvChipNum == null) {
                break missingId;
            }
            id = R.id.tvChipTips;
            TextView tvChipTips = ViewBindings.findChildViewById(rootView, id);
            if (tvChipTips == null) {
                break missingId;
            }
            id = R.id.tvSlogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            // If viewToolbar is missing, the error names viewToolbar even when toolbar is missing
            // too, since viewToolbar is checked first.
            id = R.id.viewToolbar;
            ToolbarView viewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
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
            // fadingView is the last check, so a layout with every other id but no fadingView
            // still fails here after twelve successful lookups.
            id = R.id.fadingView;
            View fadingView = ViewBindings.findChildViewById(rootView, id);
            if (fadingView == null) {
                break missingId;
            }
            // A ClassCastException from the root cast, or a NullPointerException from the
            // fill_view read, can still escape here after every id check has passed.
            return new ActivityCouponTicketChipBinding((ConstraintLayout) rootView, multiply, rcy, refresh, scroll, tvChipNum, tvChipTips, tvSlogan, tvTitle1, viewToolbar, toolbar, tvUseTips, titleAnchor, fadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
