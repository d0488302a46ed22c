/*
 * View binding of the item_recommend_experience_inner layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import com.renlefen.create.widget.BlurView;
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
 * Inflates or wraps the item_recommend_experience_inner layout and holds eleven children in final
 * fields: six ImageViews, four TextViews and a BlurView. Both inflate overloads create the tree
 * and pass it to bind. bind resolves cl_cover first and blurView last, then calls the single
 * constructor, and throws on the first missing id. A binding from bind therefore has every field
 * non-null, while the public constructor stores whatever it is given.
 */
public final class ItemRecommendExperienceInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Declared as an ImageView under id cl_cover; bind's generic lookup casts to this type, so a
     * view of another class under that id throws ClassCastException.
     */
    public final ImageView clCover;
    /**
     * iv1, iv2 and iv3 are three separate ids, and bind requires each of them.
     */
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView ivAvatar;
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    /**
     * Last field and last lookup in bind, so its absence is reported only when every other view is
     * present.
     */
    public final BlurView blurView;

    /**
     * Six parameters share the ImageView type, so swapping two of them still compiles but binds
     * the wrong images; keep the argument order the same as the field order.
     */
    public ItemRecommendExperienceInnerBinding(ConstraintLayout rootView, ImageView clCover, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivAvatar, ImageView ivCover, TextView tvName, TextView tvNum, TextView tvSubTitle, TextView tvTitle, BlurView blurView) {
        this.rootView = rootView;
        this.clCover = clCover;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.blurView = blurView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no container layout params.
     */
    public static ItemRecommendExperienceInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches through addView only when asked; with
     * attachToParent true, parent must be non-null.
     */
    public static ItemRecommendExperienceInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_experience_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cl_cover, iv1, iv2, iv3, ivAvatar, ivCover, tvName, tvNum, tvSubTitle, tvTitle and
     * blurView in that order. The first null breaks out of the labelled block with id set to that
     * view's id.
     */
    public static ItemRecommendExperienceInnerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_cover;
            ImageView clCover = ViewBindings.findChildViewById(rootView, id);
            if (clCover == null) {
                break missingId;
            }
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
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
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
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
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemRecommendExperienceInnerBinding((ConstraintLayout) rootView, clCover, iv1, iv2, iv3, ivAvatar, ivCover, tvName, tvNum, tvSubTitle, tvTitle, blurView);
        }
        // Builds the message from the resource name of the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
