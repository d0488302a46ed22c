/*
 * View binding of the item_recommend_course_inner layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.BlurView;

/**
 * Inflates or wraps the item_recommend_course_inner layout and keeps its views in final fields,
 * including two ConstraintLayout Groups and viewEmptyBg. The ten-argument constructor stores all
 * nine child views as given. The seven-argument constructor takes six children and finds
 * groupCourse, groupEmpty and viewEmptyBg itself, so those three can be null. bind requires all
 * nine and then calls the ten-argument constructor. A missing id raises a NullPointerException
 * that names it.
 */
public final class ItemRecommendCourseInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BlurView blurView;
    public final ImageView ivAvatar;
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    /**
     * groupCourse, groupEmpty and viewEmptyBg can be null only when the seven-argument constructor
     * built the binding and the tree lacks their ids.
     */
    public final Group groupCourse;
    public final Group groupEmpty;
    public final ImageView viewEmptyBg;

    public ItemRecommendCourseInnerBinding(ConstraintLayout rootView, BlurView blurView, ImageView ivAvatar, ImageView ivCover, TextView tvName, TextView tvSubTitle, TextView tvTitle, Group groupCourse, Group groupEmpty, ImageView viewEmptyBg) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.groupCourse = groupCourse;
        this.groupEmpty = groupEmpty;
        this.viewEmptyBg = viewEmptyBg;
    }

    /**
     * Uses rootView.findViewById for group_course, group_empty and view_empty_bg. That call also
     * matches rootView itself and returns null for an absent id, where bind would throw.
     */
    public ItemRecommendCourseInnerBinding(ConstraintLayout rootView, BlurView blurView, ImageView ivAvatar, ImageView ivCover, TextView tvName, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.groupCourse = rootView.findViewById(R.id.group_course);
        this.groupEmpty = rootView.findViewById(R.id.group_empty);
        this.viewEmptyBg = rootView.findViewById(R.id.view_empty_bg);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no container layout params.
     */
    public static ItemRecommendCourseInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches with addView only on request; a null parent with
     * attachToParent true throws NullPointerException at addView.
     */
    public static ItemRecommendCourseInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_course_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the six core views first, then group_course, group_empty and view_empty_bg. These
     * ids mix camelCase and snake_case, and each must match the layout's id exactly. The first
     * null leaves the labelled block.
     */
    public static ItemRecommendCourseInnerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.group_course;
            // A Group from ConstraintLayout; its visibility also applies to the views it
            // references.
            Group groupCourse = ViewBindings.findChildViewById(rootView, id);
            if (groupCourse == null) {
                break missingId;
            }
            id = R.id.group_empty;
            Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
            if (groupEmpty == null) {
                break missingId;
            }
            id = R.id.view_empty_bg;
            ImageView viewEmptyBg = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyBg == null) {
                break missingId;
            }
            // bind only ever reaches the ten-argument constructor. The root must be a
            // ConstraintLayout, otherwise the cast throws ClassCastException.
            return new ItemRecommendCourseInnerBinding((ConstraintLayout) rootView, blurView, ivAvatar, ivCover, tvName, tvSubTitle, tvTitle, groupCourse, groupEmpty, viewEmptyBg);
        }
        // id still holds the lookup that failed, so the message names the first missing view in
        // check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
