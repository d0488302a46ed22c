/*
 * View binding of the item_user_experience layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.RadiusFrameLayout;

/**
 * Binds a ConstraintLayout root to fifteen required children: image views, two nested
 * ConstraintLayouts, a RadiusFrameLayout, a RecyclerView, text views and two plain Views;
 * tvLikeNum is an extra name, not an extra view.
 */
public final class ItemUserExperienceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView addExperience;
    public final ConstraintLayout clExperienceAdd;
    public final ConstraintLayout clExperienceContent;
    public final ImageView imgAvatar;
    public final RadiusFrameLayout imgSecondCardView;
    public final View imgSecondView;
    public final ImageView imgUserExperienceMain;
    public final AppCompatImageView ivLike;
    public final ImageView ivSecond;
    public final RecyclerView rvImgSecond;
    public final TextView tvExperinenceMain;
    public final TextView tvLikeCount;
    public final TextView tvNickName;
    public final TextView tvTopTag;
    public final View viewImgTag;
    /**
     * Not passed to the constructor; it is filled from tvLikeCount, so both fields refer to one
     * TextView and setting text through either changes the same view.
     */
    public final TextView tvLikeNum;

    /**
     * Takes the root plus fifteen views, sixteen arguments in all, in the same order bind finds
     * them; the order must match the parameter list or views would land in the wrong fields.
     */
    public ItemUserExperienceBinding(ConstraintLayout rootView, AppCompatImageView addExperience, ConstraintLayout clExperienceAdd, ConstraintLayout clExperienceContent, ImageView imgAvatar, RadiusFrameLayout imgSecondCardView, View imgSecondView, ImageView imgUserExperienceMain, AppCompatImageView ivLike, ImageView ivSecond, RecyclerView rvImgSecond, TextView tvExperinenceMain, TextView tvLikeCount, TextView tvNickName, TextView tvTopTag, View viewImgTag) {
        this.rootView = rootView;
        this.addExperience = addExperience;
        this.clExperienceAdd = clExperienceAdd;
        this.clExperienceContent = clExperienceContent;
        this.imgAvatar = imgAvatar;
        this.imgSecondCardView = imgSecondCardView;
        this.imgSecondView = imgSecondView;
        this.imgUserExperienceMain = imgUserExperienceMain;
        this.ivLike = ivLike;
        this.ivSecond = ivSecond;
        this.rvImgSecond = rvImgSecond;
        this.tvExperinenceMain = tvExperinenceMain;
        this.tvLikeCount = tvLikeCount;
        this.tvNickName = tvNickName;
        this.tvTopTag = tvTopTag;
        this.viewImgTag = viewImgTag;
        // Aliases tvLikeCount; there is no separate lookup for tvLikeNum, so it is non-null
        // exactly when tvLikeCount is.
        this.tvLikeNum = tvLikeCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemUserExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams during inflation; attaching is left to addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserExperienceBinding bind(View rootView) {
        int id;
        // Fifteen lookups run in declaration order and share one id variable; the first that
        // returns null breaks out, and every later one is skipped.
        missingId: {
            // Ids mix snake_case and camelCase (add_experience next to ivSecond), while the fields
            // are all camelCase; a renamed id in the layout must be renamed here as well.
            id = R.id.add_experience;
            AppCompatImageView addExperience = ViewBindings.findChildViewById(rootView, id);
            if (addExperience == null) {
                break missingId;
            }
            id = R.id.cl_experience_add;
            // A nested ConstraintLayout is found like any other view; if the view under this id
            // has another class, ClassCastException is thrown at this assignment.
            ConstraintLayout clExperienceAdd = ViewBindings.findChildViewById(rootView, id);
            if (clExperienceAdd == null) {
                break missingId;
            }
            id = R.id.cl_experience_content;
            ConstraintLayout clExperienceContent = ViewBindings.findChildViewById(rootView, id);
            if (clExperienceContent == null) {
                break missingId;
            }
            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }
            id = R.id.img_second_card_view;
            // RadiusFrameLayout is a custom class, so the layout must declare exactly this class
            // (or a subclass) under img_second_card_view, or the assignment throws
            // ClassCastException.
            RadiusFrameLayout imgSecondCardView = ViewBindings.findChildViewById(rootView, id);
            if (imgSecondCardView == null) {
                break missingId;
            }
            id = R.id.img_second_view;
            // Typed as plain View, so only absence can fail this lookup, never the view's class.
            View imgSecondView = ViewBindings.findChildViewById(rootView, id);
            if (imgSecondView == null) {
                break missingId;
            }
            id = R.id.img_user_experience_main;
            ImageView imgUserExperienceMain = ViewBindings.findChildViewById(rootView, id);
            if (imgUserExperienceMain == null) {
                break missingId;
            }
            id = R.id.iv_like;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }
            id = R.id.ivSecond;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }
            id = R.id.rv_img_second;
            // Only the RecyclerView is bound here; nothing in this class sets its adapter or
            // layout manager.
            RecyclerView rvImgSecond = ViewBindings.findChildViewById(rootView, id);
            if (rvImgSecond == null) {
                break missingId;
            }
            id = R.id.tv_experinence_main;
            TextView tvExperinenceMain = ViewBindings.findChildViewById(rootView, id);
            if (tvExperinenceMain == null) {
                break missingId;
            }
            id = R.id.tv_like_count;
            // This one view fills both tvLikeCount and, through the constructor, tvLikeNum.
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }
            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tv_top_tag;
            TextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTag == null) {
                break missingId;
            }
            // Last lookup; if it passes, all fifteen children were found.
            id = R.id.view_img_tag;
            View viewImgTag = ViewBindings.findChildViewById(rootView, id);
            if (viewImgTag == null) {
                break missingId;
            }
            // The root cast is done only after every child was found, so a missing child is
            // reported before a wrong root type.
            return new ItemUserExperienceBinding((ConstraintLayout) rootView, addExperience, clExperienceAdd, clExperienceContent, imgAvatar, imgSecondCardView, imgSecondView, imgUserExperienceMain, ivLike, ivSecond, rvImgSecond, tvExperinenceMain, tvLikeCount, tvNickName, tvTopTag, viewImgTag);
        }
        // Example: if only iv_like is missing, eight lookups have run, id equals R.id.iv_like, and
        // the message ends with iv_like's resource name; ivSecond through view_img_tag are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
