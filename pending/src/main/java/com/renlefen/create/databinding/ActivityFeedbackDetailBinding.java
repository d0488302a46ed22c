/*
 * View binding of the activity_feedback_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root ConstraintLayout of activity_feedback_detail and ten child views, each one
 * required by bind.
 */
public final class ActivityFeedbackDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView feedbackRawContent;
    public final TextView feedbackRawTime;
    public final TextView feedbackRawTitle;
    public final LinearLayoutCompat fileLayout;
    public final LinearLayoutCompat imgFileLayout;
    public final MultipleStateLayout multiply;
    public final TextView questionOver;
    public final SmartRefreshLayout refresh;
    public final RecyclerView replyList;
    public final ToolbarView toolbar;

    /**
     * Assigns fields without checks. When called directly rather than through bind, nulls pass
     * through unchanged.
     */
    public ActivityFeedbackDetailBinding(ConstraintLayout rootView, TextView feedbackRawContent, TextView feedbackRawTime, TextView feedbackRawTitle, LinearLayoutCompat fileLayout, LinearLayoutCompat imgFileLayout, MultipleStateLayout multiply, TextView questionOver, SmartRefreshLayout refresh, RecyclerView replyList, ToolbarView toolbar) {
        this.rootView = rootView;
        this.feedbackRawContent = feedbackRawContent;
        this.feedbackRawTime = feedbackRawTime;
        this.feedbackRawTitle = feedbackRawTitle;
        this.fileLayout = fileLayout;
        this.imgFileLayout = imgFileLayout;
        this.multiply = multiply;
        this.questionOver = questionOver;
        this.refresh = refresh;
        this.replyList = replyList;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root typed as View. Use rootView for ConstraintLayout methods.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent. The root is not added anywhere, and its own layout_
     * attributes get no parent to resolve them.
     */
    public static ActivityFeedbackDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the parent only provides layout params. addView runs only when
     * attachToParent is true, which requires a non-null parent.
     */
    public static ActivityFeedbackDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks ten ids from feedback_raw_content to toolbar in a fixed order. Each lookup searches
     * the root's descendants, and the first absent one aborts the walk.
     */
    public static ActivityFeedbackDetailBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the code after the block knows which view was
        // missing.
        int id;
        // A break jumps past the return to the error path. No fallback or default view is used.
        missingId: {
            id = R.id.feedback_raw_content;
            TextView feedbackRawContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRawContent == null) {
                break missingId;
            }
            id = R.id.feedback_raw_time;
            TextView feedbackRawTime = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRawTime == null) {
                break missingId;
            }
            id = R.id.feedback_raw_title;
            TextView feedbackRawTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRawTitle == null) {
                break missingId;
            }
            id = R.id.file_layout;
            LinearLayoutCompat fileLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileLayout == null) {
                break missingId;
            }
            id = R.id.img_file_layout;
            LinearLayoutCompat imgFileLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgFileLayout == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.question_over;
            TextView questionOver = ViewBindings.findChildViewById(rootView, id);
            if (questionOver == null) {
                break missingId;
            }
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.reply_list;
            RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
            if (replyList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all ten views are non-null. The root cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ActivityFeedbackDetailBinding((ConstraintLayout) rootView, feedbackRawContent, feedbackRawTime, feedbackRawTitle, fileLayout, imgFileLayout, multiply, questionOver, refresh, replyList, toolbar);
        }
        // Turns the failing int id into its resource name, for example
        // com.renlefen.create:id/reply_list when reply_list is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // inflate propagates this exception, so no binding is returned for an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
