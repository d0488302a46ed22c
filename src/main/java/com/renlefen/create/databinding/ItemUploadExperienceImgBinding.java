/*
 * View binding of the item_upload_experience_img layout: its root and the views callers reach by id.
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
 * Binds a ConstraintLayout root to three ImageViews and two TextViews, all required; the
 * constructor stores them unchecked, while bind guarantees they are non-null.
 */
public final class ItemUploadExperienceImgBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iv;
    public final ImageView ivAdd;
    public final ImageView ivClear;
    public final TextView tvCover;
    public final TextView tvCoverTag;

    /**
     * Arguments are stored as given; a caller using this constructor directly must supply non-null
     * views itself.
     */
    public ItemUploadExperienceImgBinding(ConstraintLayout rootView, ImageView iv, ImageView ivAdd, ImageView ivClear, TextView tvCover, TextView tvCoverTag) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivAdd = ivAdd;
        this.ivClear = ivClear;
        this.tvCover = tvCover;
        this.tvCoverTag = tvCoverTag;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemUploadExperienceImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUploadExperienceImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives the root its LayoutParams even when the root is not attached; null is
        // allowed only with attachToParent false.
        View root = inflater.inflate(R.layout.item_upload_experience_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUploadExperienceImgBinding bind(View rootView) {
        int id;
        // A labeled block acts as a single exit for every failed lookup, with id naming the one
        // that failed.
        missingId: {
            // Order of checks: iv, ivAdd, ivClear, tvCover, tvCoverTag; reporting stops at the
            // first absent view.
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
            // Each TextView lookup also throws ClassCastException if the view found under that id
            // is of another class.
            id = R.id.tvCover;
            TextView tvCover = ViewBindings.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }
            id = R.id.tvCoverTag;
            // If only tvCoverTag is missing, the four earlier lookups succeed, the block breaks
            // here, and the message names tvCoverTag.
            TextView tvCoverTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverTag == null) {
                break missingId;
            }
            // Reached only with all five children found; the root must also be a ConstraintLayout
            // or the cast throws.
            return new ItemUploadExperienceImgBinding((ConstraintLayout) rootView, iv, ivAdd, ivClear, tvCover, tvCoverTag);
        }
        // getResourceName gives the package:type/name text of the failed id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
