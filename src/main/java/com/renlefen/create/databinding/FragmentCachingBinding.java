/*
 * View binding of the fragment_caching layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Keeps references to the views of one fragment_caching tree. It has two distinct RecyclerViews,
 * rcy and recyclerView, under separate ids. clBot and closeButton are plain Views, so only their
 * ids are checked.
 */
public final class FragmentCachingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View clBot;
    public final ImageView ivAllSelect;
    public final ImageView ivBack;
    public final ImageView ivPause;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final TextView tvAllSelect;
    public final TextView tvDelete;
    public final TextView tvPause;
    public final TextView tvSelect;
    public final TextView tvSelectInfo;
    public final RecyclerView recyclerView;
    /**
     * Typed as View: any view class with the closeButton id is accepted.
     */
    public final View closeButton;

    /**
     * Stores all thirteen views and the root as passed; no null checks happen here, only in bind.
     */
    public FragmentCachingBinding(ConstraintLayout rootView, View clBot, ImageView ivAllSelect, ImageView ivBack, ImageView ivPause, MultipleStateLayout multiply, RecyclerView rcy, TextView tvAllSelect, TextView tvDelete, TextView tvPause, TextView tvSelect, TextView tvSelectInfo, RecyclerView recyclerView, View closeButton) {
        this.rootView = rootView;
        this.clBot = clBot;
        this.ivAllSelect = ivAllSelect;
        this.ivBack = ivBack;
        this.ivPause = ivPause;
        this.multiply = multiply;
        this.rcy = rcy;
        this.tvAllSelect = tvAllSelect;
        this.tvDelete = tvDelete;
        this.tvPause = tvPause;
        this.tvSelect = tvSelect;
        this.tvSelectInfo = tvSelectInfo;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no container, so the root's layout_* attributes are not applied until
     * it is placed in a parent.
     */
    public static FragmentCachingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives parent to the inflater only so the root gets parent-typed layout params, then attaches
     * it explicitly. attachToParent true with a null parent throws a NullPointerException from
     * addView.
     */
    public static FragmentCachingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_caching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks thirteen ids in the order they appear below and stops at the first null. Because id
     * is updated before each lookup, the failure message always names that first missing view.
     */
    public static FragmentCachingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clBot;
            View clBot = ViewBindings.findChildViewById(rootView, id);
            if (clBot == null) {
                break missingId;
            }
            id = R.id.ivAllSelect;
            // The generic lookup means a view with this id that is not an ImageView throws a
            // ClassCastException on assignment, rather than the missing-view message.
            ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllSelect == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivPause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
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
            id = R.id.tvAllSelect;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            // The ids mix naming styles: tv_pause and tv_select are snake_case while most others
            // are camelCase, and the error message shows the resource name as written.
            id = R.id.tv_pause;
            TextView tvPause = ViewBindings.findChildViewById(rootView, id);
            if (tvPause == null) {
                break missingId;
            }
            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }
            id = R.id.tvSelectInfo;
            TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectInfo == null) {
                break missingId;
            }
            // A second RecyclerView, separate from rcy; both must be present for binding to
            // succeed.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.closeButton;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Every lookup succeeded, so all arguments are non-null. The root must be a
            // ConstraintLayout or the cast throws.
            return new FragmentCachingBinding((ConstraintLayout) rootView, clBot, ivAllSelect, ivBack, ivPause, multiply, rcy, tvAllSelect, tvDelete, tvPause, tvSelect, tvSelectInfo, recyclerView, closeButton);
        }
        // For example, if only closeButton is absent, the twelve earlier lookups pass, id is
        // R.id.closeButton, and the message ends with the package name followed by
        // ":id/closeButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
