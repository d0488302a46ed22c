/*
 * View binding of the item_recommend_experience_inner layout: its root and the views callers reach by id.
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

public final class ItemRecommendExperienceInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCover;

    public ItemRecommendExperienceInnerBinding(ConstraintLayout rootView, ImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemRecommendExperienceInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecommendExperienceInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_experience_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendExperienceInnerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            return new ItemRecommendExperienceInnerBinding((ConstraintLayout) rootView, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
