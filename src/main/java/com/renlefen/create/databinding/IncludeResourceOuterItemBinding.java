/*
 * View binding of the include_resource_outer_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the include_resource_outer_item layout: an icon, a RecyclerView, a title and a count text.
 * bind checks the four children in order and throws a NullPointerException naming the first
 * missing id. On success the root is cast to ConstraintLayout and the constructor stores the
 * views, exposing the root under both rootView and root.
 */
public final class IncludeResourceOuterItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, assigned in the constructor, so both names reach the same layout.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final RecyclerView rec;
    public final TextView title;
    public final TextView tvNum;

    public IncludeResourceOuterItemBinding(ConstraintLayout rootView, AppCompatImageView icon, RecyclerView rec, TextView title, TextView tvNum) {
        this.rootView = rootView;
        this.icon = icon;
        this.rec = rec;
        this.title = title;
        this.tvNum = tvNum;
        // Assigned from the field set just above, so root and rootView can never differ.
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludeResourceOuterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. parent is passed even when not attaching so
     * the root gets layout params from it.
     */
    public static IncludeResourceOuterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_resource_outer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. Lookups go icon, rec, title, tvNum, and the thrown
     * message names the first one missing.
     */
    public static IncludeResourceOuterItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            // The cast runs after every lookup has succeeded, so a wrong root type throws
            // ClassCastException instead of the missing-id exception.
            return new IncludeResourceOuterItemBinding((ConstraintLayout) rootView, icon, rec, title, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
