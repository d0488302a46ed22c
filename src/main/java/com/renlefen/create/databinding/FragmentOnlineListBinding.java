/*
 * View binding of the fragment_online_list layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Binds the fragment_online_list tree: an optional clip layout, a nested binding for an included
 * layout, two image buttons and a toolbar. bind finds the include's root view and passes it to
 * FragmentMultipleRefreshRecyclerBinding.bind, so that sub-tree is wrapped in its own binding
 * rather than flattened into this one. Missing required views make bind throw, with the first one
 * named. clipRadiusLayout may be absent without error.
 */
public final class FragmentOnlineListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    @Nullable
    public final ClipRadiusLayout clipRadiusLayout;
    /**
     * This is the binding built over the included layout's root, which exposes that layout's own
     * views.
     */
    public final FragmentMultipleRefreshRecyclerBinding includeLayout;
    public final AppCompatImageView ivFilter;
    public final AppCompatImageView switchMode;
    public final ToolbarView toolbar;

    public FragmentOnlineListBinding(ConstraintLayout rootView, @Nullable ClipRadiusLayout clipRadiusLayout, FragmentMultipleRefreshRecyclerBinding includeLayout, AppCompatImageView ivFilter, AppCompatImageView switchMode, ToolbarView toolbar) {
        this.rootView = rootView;
        this.clipRadiusLayout = clipRadiusLayout;
        this.includeLayout = includeLayout;
        this.ivFilter = ivFilter;
        this.switchMode = switchMode;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOnlineListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so there are no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    public static FragmentOnlineListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so parent only shapes the layout params. addView runs
        // only when the flag is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_online_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnlineListBinding bind(View rootView) {
        int id;
        missingId: {
            // This lookup is made without touching id and is never null-checked, so a missing clip
            // layout neither triggers the exception nor changes which id the error reports.
            ClipRadiusLayout clipRadiusLayout = ViewBindings.findChildViewById(rootView, R.id.clipRadiusLayout);
            // include_layout is looked up as a plain View, because the included layout's root type
            // is handled by its own binding.
            id = R.id.include_layout;
            View includeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutView == null) {
                break missingId;
            }
            // This runs only after the include's root has been found, so the nested bind always
            // receives a non-null view.
            FragmentMultipleRefreshRecyclerBinding includeLayout = FragmentMultipleRefreshRecyclerBinding.bind(includeLayoutView);
            // The remaining lookups continue in order. If ivFilter is found but switch_mode is
            // not, id is R.id.switch_mode when the block exits.
            id = R.id.ivFilter;
            AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }
            id = R.id.switch_mode;
            AppCompatImageView switchMode = ViewBindings.findChildViewById(rootView, id);
            if (switchMode == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // clipRadiusLayout is passed through as found, possibly null. The cast requires a
            // ConstraintLayout root.
            return new FragmentOnlineListBinding((ConstraintLayout) rootView, clipRadiusLayout, includeLayout, ivFilter, switchMode, toolbar);
        }
        // Turns the missing id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
