/*
 * View binding of the activity_gift_add_users layout: its root and the views callers reach by id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds one final reference per required view. An instance returned by bind never has a null
 * field, because bind reaches the constructor only after every lookup has found its view.
 */
public final class ActivityGiftAddUsersBinding implements ViewBinding {
    /**
     * This is the same object that bind received, cast to ConstraintLayout. getRoot returns it
     * unchanged.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout drawLayout;
    public final TextView edtSearch;
    public final LinearLayout llContainer;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final ConstraintLayout searchLayout;
    public final TextView tvSelectedNum;
    public final ToolbarView toolbar;
    public final RecyclerView rcyLeft;
    public final RecyclerView rcyRight;
    public final TextView tvSearch;
    public final LinearLayout pageControl;
    public final ImageView ivFirstPage;
    public final ImageView ivPrePage;
    public final ImageView ivNextPage;
    public final ImageView ivLastPage;
    public final TextView tvPageNum;
    public final TextView tv4;
    public final TextView tvAwarding;
    public final TextView tvState;
    public final LinearLayoutCompat headerLayout;

    /**
     * Stores each view as given, with no null or type checks. The public constructor leaves that
     * duty to its caller, while bind enforces it before calling here.
     */
    public ActivityGiftAddUsersBinding(ConstraintLayout rootView, ConstraintLayout drawLayout, TextView edtSearch, LinearLayout llContainer, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, ConstraintLayout searchLayout, TextView tvSelectedNum, ToolbarView toolbar, RecyclerView rcyLeft, RecyclerView rcyRight, TextView tvSearch, LinearLayout pageControl, ImageView ivFirstPage, ImageView ivPrePage, ImageView ivNextPage, ImageView ivLastPage, TextView tvPageNum, TextView tv4, TextView tvAwarding, TextView tvState, LinearLayoutCompat headerLayout) {
        this.rootView = rootView;
        this.drawLayout = drawLayout;
        this.edtSearch = edtSearch;
        this.llContainer = llContainer;
        this.multiply = multiply;
        this.refresh = refresh;
        this.searchLayout = searchLayout;
        this.tvSelectedNum = tvSelectedNum;
        this.toolbar = toolbar;
        this.rcyLeft = rcyLeft;
        this.rcyRight = rcyRight;
        this.tvSearch = tvSearch;
        this.pageControl = pageControl;
        this.ivFirstPage = ivFirstPage;
        this.ivPrePage = ivPrePage;
        this.ivNextPage = ivNextPage;
        this.ivLastPage = ivLastPage;
        this.tvPageNum = tvPageNum;
        this.tv4 = tv4;
        this.tvAwarding = tvAwarding;
        this.tvState = tvState;
        this.headerLayout = headerLayout;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, which the override allows, so
     * callers can use ConstraintLayout methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout_* attributes get no parent to build layout
     * params from. The caller must place getRoot into a container before it can be shown.
     */
    public static ActivityGiftAddUsersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets matching layout params. The
     * inflater is always told not to attach, and the view is added here only when attachToParent
     * is true. In that case parent must be non-null. Because bind runs after addView, a layout
     * missing an id throws with the root already attached.
     */
    public static ActivityGiftAddUsersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_add_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required children in a fixed order. The local id always holds the id of the
     * lookup in progress, so the exception names the first view that is missing, not every missing
     * view.
     */
    public static ActivityGiftAddUsersBinding bind(View rootView) {
        int id;
        // With this labeled block, any failed lookup jumps with one break to the shared error path
        // after the block. That skips the constructor, so no partial binding is ever built.
        missingId: {
            id = R.id.draw_layout;
            // findChildViewById searches the children of rootView and never matches rootView
            // itself. If rootView is not a ViewGroup, this first lookup already fails and
            // draw_layout is reported as missing.
            ConstraintLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawLayout == null) {
                break missingId;
            }
            id = R.id.edt_search;
            // The found view is cast to the local variable's declared type. A view of another
            // class under edt_search therefore throws ClassCastException here, not the
            // missing-view exception.
            TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.search_layout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.tvSelectedNum;
            TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedNum == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rcyLeft;
            RecyclerView rcyLeft = ViewBindings.findChildViewById(rootView, id);
            if (rcyLeft == null) {
                break missingId;
            }
            id = R.id.rcyRight;
            RecyclerView rcyRight = ViewBindings.findChildViewById(rootView, id);
            if (rcyRight == null) {
                break missingId;
            }
            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }
            // Visibility does not affect the lookup, so a view set to gone still satisfies it.
            // Only removing pageControl or any of the four page images from the layout makes bind
            // fail.
            id = R.id.pageControl;
            LinearLayout pageControl = ViewBindings.findChildViewById(rootView, id);
            if (pageControl == null) {
                break missingId;
            }
            id = R.id.ivFirstPage;
            ImageView ivFirstPage = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstPage == null) {
                break missingId;
            }
            id = R.id.ivPrePage;
            ImageView ivPrePage = ViewBindings.findChildViewById(rootView, id);
            if (ivPrePage == null) {
                break missingId;
            }
            id = R.id.ivNextPage;
            ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
            if (ivNextPage == null) {
                break missingId;
            }
            id = R.id.ivLastPage;
            ImageView ivLastPage = ViewBindings.findChildViewById(rootView, id);
            if (ivLastPage == null) {
                break missingId;
            }
            id = R.id.tvPageNum;
            TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPageNum == null) {
                break missingId;
            }
            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }
            id = R.id.tvAwarding;
            TextView tvAwarding = ViewBindings.findChildViewById(rootView, id);
            if (tvAwarding == null) {
                break missingId;
            }
            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The root is cast only after every child has been found. A root element that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ActivityGiftAddUsersBinding((ConstraintLayout) rootView, drawLayout, edtSearch, llContainer, multiply, refresh, searchLayout, tvSelectedNum, toolbar, rcyLeft, rcyRight, tvSearch, pageControl, ivFirstPage, ivPrePage, ivNextPage, ivLastPage, tvPageNum, tv4, tvAwarding, tvState, headerLayout);
        }
        // Worked case: draw_layout through refresh are found but search_layout is not. id still
        // holds R.id.search_layout at the break, so getResourceName returns the package:type/entry
        // form ending in id/search_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
