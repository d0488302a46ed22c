/*
 * View binding of the item_upload_experience_resources layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds a ConstraintLayout root to three ImageViews and two TextViews; bind builds an instance
 * only when all five are found under the root.
 */
public final class ItemUploadExperienceResourcesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iv;
    public final ImageView ivAdd;
    public final ImageView ivClear;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    /**
     * Plain assignment with no checks; bind is the path that guarantees every field is non-null.
     */
    public ItemUploadExperienceResourcesBinding(ConstraintLayout rootView, ImageView iv, ImageView ivAdd, ImageView ivClear, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivAdd = ivAdd;
        this.ivClear = ivClear;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemUploadExperienceResourcesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUploadExperienceResourcesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; with attachToParent true, addView attaches it and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_upload_experience_resources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUploadExperienceResourcesBinding bind(View rootView) {
        int id;
        // Lookups are sequential and share one id variable, so after a break it names the first
        // missing view.
        missingId: {
            // Order: iv, ivAdd, ivClear, tvSubTitle, tvTitle; changing the order changes which
            // view is reported when several are absent.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            // Assignment to a TextView local means a view of another class here raises
            // ClassCastException, not the missing-view error.
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            // Passing this last check means all five children exist.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only on full success; the root cast throws ClassCastException for a
            // non-ConstraintLayout root.
            return new ItemUploadExperienceResourcesBinding((ConstraintLayout) rootView, iv, ivAdd, ivClear, tvSubTitle, tvTitle);
        }
        // Example: if ivClear is absent, id still equals R.id.ivClear, and the message ends with
        // its resource name; tvSubTitle and tvTitle are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
