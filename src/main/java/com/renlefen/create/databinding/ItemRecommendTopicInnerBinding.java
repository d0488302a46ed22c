/*
 * View binding of the item_recommend_topic_inner layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.TextView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Keeps direct references to the layout's views so callers avoid repeated findViewById calls;
 * every field is final and is set once, in one of the two constructors.
 */
public final class ItemRecommendTopicInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, so a change made through either name reaches one ConstraintLayout.
     */
    public final ConstraintLayout container;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView ivCover;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    /**
     * Looks each view up with findViewById and never checks the result, so a field is null when
     * its id is absent from the inflated layout; because bind comes here, binding never fails over
     * a missing child.
     */
    public ItemRecommendTopicInnerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
        this.divider = rootView.findViewById(R.id.ivCover);
        this.subtitleText = rootView.findViewById(R.id.tvSubTitle);
        this.titleText = rootView.findViewById(R.id.tvTitle);
        this.ivCover = rootView.findViewById(R.id.ivCover);
        // tvSubTitle and tvTitle are aliases of subtitleText and titleText, so each pair of names
        // points at one TextView.
        this.tvSubTitle = this.subtitleText;
        this.tvTitle = this.titleText;
    }

    /**
     * For callers that have already found the views themselves; no argument is checked for null,
     * and aliases are filled from the same arguments.
     */
    public ItemRecommendTopicInnerBinding(ConstraintLayout rootView, ImageView ivCover, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.container = rootView;
        this.divider = ivCover;
        this.subtitleText = tvSubTitle;
        this.titleText = tvTitle;
        this.ivCover = ivCover;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemRecommendTopicInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching gives the root LayoutParams built from parent;
     * addView then attaches it, so parent must be non-null whenever attachToParent is true.
     */
    public static ItemRecommendTopicInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_topic_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendTopicInnerBinding bind(View rootView) {
        // Only the root is checked; a null root fails here with the message rootView rather than
        // later, when the constructor calls findViewById on it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new ItemRecommendTopicInnerBinding((ConstraintLayout) rootView);
    }
}
