/*
 * View binding of the activity_my_integral layout: its root and the views callers reach by id.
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
import com.renlefen.create.widget.LoadingView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.StickHeaderConstraintLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the views of R.layout.activity_my_integral that bind resolved; every field is final and is
 * set once in the constructor, so a binding keeps pointing at the views of the inflation it was
 * made from.
 */
public final class ActivityMyIntegralBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the same object getRoot returns; bind casts the root it is
     * given to ConstraintLayout, so a root of another type fails there with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final Group group;
    public final ImageView ivTips;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final RecyclerView rcyAd;
    public final PofiSmartRefreshLayout refresh;
    public final NestedScrollView scroll;
    public final ToolbarView toolbar;
    public final TextView tvIntegralNum;
    public final TextView tvIntegralTips;
    public final TextView tvToSignIn;
    public final TextView tvUseTips;
    /**
     * headerLayout through fadingView come from ids such as header_layout and scroll_layout;
     * snake_case ids map to camelCase field names.
     */
    public final ConstraintLayout headerLayout;
    public final View headerSpace;
    public final LoadingView loadingView;
    public final StickHeaderConstraintLayout scrollLayout;
    public final View titleAnchor;
    public final View fadingView;

    /**
     * Stores each argument as given without any check; only bind makes sure none is null, so a
     * direct caller must pass views in exactly this parameter order.
     */
    public ActivityMyIntegralBinding(ConstraintLayout rootView, Group group, ImageView ivTips, MultipleStateLayout multiply, RecyclerView rcy, RecyclerView rcyAd, PofiSmartRefreshLayout refresh, NestedScrollView scroll, ToolbarView toolbar, TextView tvIntegralNum, TextView tvIntegralTips, TextView tvToSignIn, TextView tvUseTips, ConstraintLayout headerLayout, View headerSpace, LoadingView loadingView, StickHeaderConstraintLayout scrollLayout, View titleAnchor, View fadingView) {
        this.rootView = rootView;
        this.group = group;
        this.ivTips = ivTips;
        this.multiply = multiply;
        this.rcy = rcy;
        this.rcyAd = rcyAd;
        this.refresh = refresh;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.tvIntegralNum = tvIntegralNum;
        this.tvIntegralTips = tvIntegralTips;
        this.tvToSignIn = tvToSignIn;
        this.tvUseTips = tvUseTips;
        this.headerLayout = headerLayout;
        this.headerSpace = headerSpace;
        this.loadingView = loadingView;
        this.scrollLayout = scrollLayout;
        this.titleAnchor = titleAnchor;
        this.fadingView = fadingView;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a parent and is attached
     * to nothing.
     */
    public static ActivityMyIntegralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the call returns the layout's own
     * root rather than the parent. A non-null parent is still used to build the root's layout
     * params.
     */
    public static ActivityMyIntegralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is added, so if a required view is missing the exception is
        // thrown with the root already inside parent.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order; the first lookup that returns
     * null breaks out of the labeled block, skips the constructor, and falls through to the throw.
     */
    public static ActivityMyIntegralBinding bind(View rootView) {
        // Always holds the id of the current lookup, so after a break it names the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.group;
            // findChildViewById searches the views beneath rootView. The result is cast to the
            // declared variable type, so a view of another class under this id throws
            // ClassCastException instead of giving null.
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.ivTips;
            ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }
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
            id = R.id.rcyAd;
            RecyclerView rcyAd = ViewBindings.findChildViewById(rootView, id);
            if (rcyAd == null) {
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
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvIntegralNum;
            TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralNum == null) {
                break missingId;
            }
            id = R.id.tvIntegralTips;
            TextView tvIntegralTips = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralTips == null) {
                break missingId;
            }
            id = R.id.tvToSignIn;
            TextView tvToSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvToSignIn == null) {
                break missingId;
            }
            id = R.id.tvUseTips;
            TextView tvUseTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTips == null) {
                break missingId;
            }
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.header_space;
            View headerSpace = ViewBindings.findChildViewById(rootView, id);
            if (headerSpace == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.scroll_layout;
            StickHeaderConstraintLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }
            id = R.id.titleAnchor;
            View titleAnchor = ViewBindings.findChildViewById(rootView, id);
            if (titleAnchor == null) {
                break missingId;
            }
            id = R.id.fadingView;
            View fadingView = ViewBindings.findChildViewById(rootView, id);
            if (fadingView == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups succeeded; the argument order must match the
            // constructor's parameter order.
            return new ActivityMyIntegralBinding((ConstraintLayout) rootView, group, ivTips, multiply, rcy, rcyAd, refresh, scroll, toolbar, tvIntegralNum, tvIntegralTips, tvToSignIn, tvUseTips, headerLayout, headerSpace, loadingView, scrollLayout, titleAnchor, fadingView);
        }
        // getResourceName returns the package:type/entry form; if rcy were absent, the message
        // would end in com.renlefen.create:id/rcy.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a null binding, so callers
        // never receive a partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
