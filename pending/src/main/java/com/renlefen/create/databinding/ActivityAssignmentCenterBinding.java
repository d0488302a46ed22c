/*
 * View binding of the activity_assignment_center layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityAssignmentCenterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout blurViewContainer;
    public final View contentView;
    public final Group group;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final PofiSmartRefreshLayout refreshLayout;
    public final NestedScrollView scroll;
    public final NestedScrollView scrollView;
    public final TextView tvHadComplete;
    public final ImageView viewBg;
    public final View viewChallengeProgress;

    public ActivityAssignmentCenterBinding(ConstraintLayout rootView, ConstraintLayout blurViewContainer, View contentView, Group group, MultipleStateLayout multiply, RecyclerView rcy, PofiSmartRefreshLayout refreshLayout, NestedScrollView scroll, NestedScrollView scrollView, TextView tvHadComplete, ImageView viewBg, View viewChallengeProgress) {
        this.rootView = rootView;
        this.blurViewContainer = blurViewContainer;
        this.contentView = contentView;
        this.group = group;
        this.multiply = multiply;
        this.rcy = rcy;
        this.refreshLayout = refreshLayout;
        this.scroll = scroll;
        this.scrollView = scrollView;
        this.tvHadComplete = tvHadComplete;
        this.viewBg = viewBg;
        this.viewChallengeProgress = viewChallengeProgress;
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
            id = R.id.refresh_layout;
            PofiSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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
            return new ActivityAssignmentCenterBinding((ConstraintLayout) rootView, blurViewContainer, contentView, group, multiply, rcy, refreshLayout, scroll, scrollView, tvHadComplete, viewBg, viewChallengeProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
