/*
 * View binding of the activity_caching_lesson layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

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
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

public final class ActivityCachingLessonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clBot;
    public final ImageView ivAllSelect;
    public final ImageView ivSelect;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcyLesson;
    public final ToolbarView toolbar;
    public final TextView tvAllSelect;
    public final TextView tvDelete;
    public final TextView tvFinish;
    public final TextView tvSelectInfo;

    public ActivityCachingLessonBinding(ConstraintLayout rootView, ConstraintLayout clBot, ImageView ivAllSelect, ImageView ivSelect, MultipleStateLayout multiply, RecyclerView rcyLesson, ToolbarView toolbar, TextView tvAllSelect, TextView tvDelete, TextView tvFinish, TextView tvSelectInfo) {
        this.rootView = rootView;
        this.clBot = clBot;
        this.ivAllSelect = ivAllSelect;
        this.ivSelect = ivSelect;
        this.multiply = multiply;
        this.rcyLesson = rcyLesson;
        this.toolbar = toolbar;
        this.tvAllSelect = tvAllSelect;
        this.tvDelete = tvDelete;
        this.tvFinish = tvFinish;
        this.tvSelectInfo = tvSelectInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCachingLessonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCachingLessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_caching_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCachingLessonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clBot;
            ConstraintLayout clBot = ViewBindings.findChildViewById(rootView, id);
            if (clBot == null) {
                break missingId;
            }
            id = R.id.ivAllSelect;
            ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllSelect == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcyLesson;
            RecyclerView rcyLesson = ViewBindings.findChildViewById(rootView, id);
            if (rcyLesson == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvAllSelect;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvFinish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }
            id = R.id.tvSelectInfo;
            TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectInfo == null) {
                break missingId;
            }
            return new ActivityCachingLessonBinding((ConstraintLayout) rootView, clBot, ivAllSelect, ivSelect, multiply, rcyLesson, toolbar, tvAllSelect, tvDelete, tvFinish, tvSelectInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
