/*
 * View binding of the activity_assignment_center layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

public final class ActivityAssignmentCenterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout blurViewContainer;
    public final View contentView;
    public final Group group;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final NestedScrollView scroll;
    public final TextView tvHadComplete;
    public final ImageView viewBg;
    public final View viewChallengeProgress;
    public final ToolbarView toolbar;
    public final PofiSmartRefreshLayout refresh;
    public final LinearLayout llChallenge;
    public final TextView tvRemainingTime;
    public final View titleAnchor;
    public final View header;

    public ActivityAssignmentCenterBinding(ConstraintLayout rootView, ConstraintLayout blurViewContainer, View contentView, Group group, MultipleStateLayout multiply, RecyclerView rcy, NestedScrollView scroll, TextView tvHadComplete, ImageView viewBg, View viewChallengeProgress, ToolbarView toolbar, PofiSmartRefreshLayout refresh, LinearLayout llChallenge, TextView tvRemainingTime, View titleAnchor) {
        this.rootView = rootView;
        this.blurViewContainer = blurViewContainer;
        this.contentView = contentView;
        this.group = group;
        this.multiply = multiply;
        this.rcy = rcy;
        this.scroll = scroll;
        this.tvHadComplete = tvHadComplete;
        this.viewBg = viewBg;
        this.viewChallengeProgress = viewChallengeProgress;
        this.toolbar = toolbar;
        this.refresh = refresh;
        this.llChallenge = llChallenge;
        this.tvRemainingTime = tvRemainingTime;
        this.titleAnchor = titleAnchor;
        this.header = titleAnchor;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAssignmentCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAssignmentCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_assignment_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAssignmentCenterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.blur_view_container;
            ConstraintLayout blurViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (blurViewContainer == null) {
                break missingId;
            }
            id = R.id.content_view;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.tv_had_complete;
            TextView tvHadComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvHadComplete == null) {
                break missingId;
            }
            id = R.id.viewBg;
            ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }
            id = R.id.view_challenge_progress;
            View viewChallengeProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewChallengeProgress == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.llChallenge;
            LinearLayout llChallenge = ViewBindings.findChildViewById(rootView, id);
            if (llChallenge == null) {
                break missingId;
            }
            id = R.id.tvRemainingTime;
            TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingTime == null) {
                break missingId;
            }
            id = R.id.titleAnchor;
            View titleAnchor = ViewBindings.findChildViewById(rootView, id);
            if (titleAnchor == null) {
                break missingId;
            }
            return new ActivityAssignmentCenterBinding((ConstraintLayout) rootView, blurViewContainer, contentView, group, multiply, rcy, scroll, tvHadComplete, viewBg, viewChallengeProgress, toolbar, refresh, llChallenge, tvRemainingTime, titleAnchor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
