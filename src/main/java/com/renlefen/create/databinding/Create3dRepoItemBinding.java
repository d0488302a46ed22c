/*
 * View binding of the create3d_repo_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ItemFolderView;

/**
 * Holds the views of a create3d_repo_item; root is a second name for rootView, and both refer to
 * the same ConstraintLayout.
 */
public final class Create3dRepoItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final AppCompatImageView cloudSync;
    public final AppCompatImageView cover;
    public final RelativeLayout coverLayout;
    public final ItemFolderView folder;
    public final TextView name;
    public final TextView subtitle;

    /**
     * Used by bind after all six child lookups succeed, so none of them is null.
     */
    public Create3dRepoItemBinding(ConstraintLayout rootView, AppCompatImageView cloudSync, AppCompatImageView cover, RelativeLayout coverLayout, ItemFolderView folder, TextView name, TextView subtitle) {
        this.rootView = rootView;
        this.cloudSync = cloudSync;
        this.cover = cover;
        this.coverLayout = coverLayout;
        this.folder = folder;
        this.name = name;
        this.subtitle = subtitle;
        // root is set last from the field rootView, which by then already holds the argument.
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params, nothing attached.
     */
    public static Create3dRepoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Create3dRepoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so parent only lends layout params;
        // addView attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.create3d_repo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires cloud_sync, cover, cover_layout, folder, name and subtitle, checked in that order;
     * the first one missing ends the search and is the only one reported.
     */
    public static Create3dRepoItemBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so when a break leaves this block it names the view
        // that was not found.
        missingId: {
            id = R.id.cloud_sync;
            AppCompatImageView cloudSync = ViewBindings.findChildViewById(rootView, id);
            if (cloudSync == null) {
                break missingId;
            }
            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.cover_layout;
            RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }
            id = R.id.folder;
            ItemFolderView folder = ViewBindings.findChildViewById(rootView, id);
            if (folder == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root; another type throws ClassCastException.
            return new Create3dRepoItemBinding((ConstraintLayout) rootView, cloudSync, cover, coverLayout, folder, name, subtitle);
        }
        // Reached only by a break; getResourceName turns the numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
