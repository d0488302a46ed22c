/*
 * View binding of the fragment_upload_user_experience layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import com.renlefen.create.widget.ToolbarView;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the fragment_upload_user_experience views. bind requires five of them, and the constructor
 * looks up five more without any check.
 */
public final class FragmentUploadUserExperienceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView edt;
    public final TextView edtTitle;
    public final ImageView ivRule;
    public final RecyclerView rcyImg;
    public final RecyclerView rcyResources;
    /**
     * Found by findViewById in the constructor and null when absent. clipRadiusLayout,
     * contentLayout, flAgreeRule, toolbar and tvRule all follow this rule.
     */
    public final ConstraintLayout clipRadiusLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout flAgreeRule;
    public final ToolbarView toolbar;
    public final TextView tvRule;

    /**
     * Only the five required views are parameters. The other fields cannot be supplied by callers
     * and always come from lookups under rootView.
     */
    public FragmentUploadUserExperienceBinding(ConstraintLayout rootView, TextView edt, TextView edtTitle, ImageView ivRule, RecyclerView rcyImg, RecyclerView rcyResources) {
        this.rootView = rootView;
        this.edt = edt;
        this.edtTitle = edtTitle;
        this.ivRule = ivRule;
        this.rcyImg = rcyImg;
        this.rcyResources = rcyResources;
        // These lookups start at rootView and never throw; a missing id just leaves the field
        // null.
        this.clipRadiusLayout = rootView.findViewById(R.id.clip_radius_layout);
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.flAgreeRule = rootView.findViewById(R.id.fl_agree_rule);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tvRule = rootView.findViewById(R.id.tv_rule);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUploadUserExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters. Adding the root to it happens separately and only
     * when attachToParent is true.
     */
    public static FragmentUploadUserExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_upload_user_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks edt, edt_title, iv_rule, rcy_img and rcyResources in order. None of the five
     * constructor-looked-up views can make this method fail.
     */
    public static FragmentUploadUserExperienceBinding bind(View rootView) {
        // Tracks the current lookup so that the message after a break names it.
        int id;
        missingId: {
            id = R.id.edt;
            TextView edt = ViewBindings.findChildViewById(rootView, id);
            if (edt == null) {
                break missingId;
            }
            id = R.id.edt_title;
            TextView edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }
            id = R.id.iv_rule;
            ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }
            id = R.id.rcy_img;
            RecyclerView rcyImg = ViewBindings.findChildViewById(rootView, id);
            if (rcyImg == null) {
                break missingId;
            }
            id = R.id.rcyResources;
            RecyclerView rcyResources = ViewBindings.findChildViewById(rootView, id);
            if (rcyResources == null) {
                break missingId;
            }
            return new FragmentUploadUserExperienceBinding((ConstraintLayout) rootView, edt, edtTitle, ivRule, rcyImg, rcyResources);
        }
        // Converts the id that failed into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
