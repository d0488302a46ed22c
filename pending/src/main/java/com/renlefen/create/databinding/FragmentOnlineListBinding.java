/*
 * View binding of the fragment_online_list layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

public final class FragmentOnlineListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clipRadiusLayout;
    public final FragmentMultipleRefreshRecyclerBinding includeLayout;
    public final ImageView ivFilter;
    public final View switchMode;
    public final ToolbarView toolbar;
    public final ImageView typeIcon;

    public FragmentOnlineListBinding(ConstraintLayout rootView, ConstraintLayout clipRadiusLayout, FragmentMultipleRefreshRecyclerBinding includeLayout, ImageView ivFilter, View switchMode, ToolbarView toolbar, ImageView typeIcon) {
        this.rootView = rootView;
        this.clipRadiusLayout = clipRadiusLayout;
        this.includeLayout = includeLayout;
        this.ivFilter = ivFilter;
        this.switchMode = switchMode;
        this.toolbar = toolbar;
        this.typeIcon = typeIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOnlineListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnlineListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_online_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnlineListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clipRadiusLayout;
            ConstraintLayout clipRadiusLayout = ViewBindings.findChildViewById(rootView, id);
            if (clipRadiusLayout == null) {
                break missingId;
            }
            id = R.id.include_layout;
            View includeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutView == null) {
                break missingId;
            }
            FragmentMultipleRefreshRecyclerBinding includeLayout = FragmentMultipleRefreshRecyclerBinding.bind(includeLayoutView);
            id = R.id.ivFilter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }
            id = R.id.switch_mode;
            View switchMode = ViewBindings.findChildViewById(rootView, id);
            if (switchMode == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.typeIcon;
            ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }
            return new FragmentOnlineListBinding((ConstraintLayout) rootView, clipRadiusLayout, includeLayout, ivFilter, switchMode, toolbar, typeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
