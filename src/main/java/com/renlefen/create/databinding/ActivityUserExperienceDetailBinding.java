/*
 * View binding of the activity_user_experience_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlefen.create.R;

/**
 * Binds R.layout.activity_user_experience_detail, exposing only its root; no child views are
 * looked up.
 */
public final class ActivityUserExperienceDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityUserExperienceDetailBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUserExperienceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root, then attaches it
     * by hand if asked; parent must then be non-null.
     */
    public static ActivityUserExperienceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_experience_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has no required children, so it never throws NullPointerException; it only fails with
     * ClassCastException if the root is not a ConstraintLayout.
     */
    public static ActivityUserExperienceDetailBinding bind(View rootView) {
        return new ActivityUserExperienceDetailBinding((ConstraintLayout) rootView);
    }
}
