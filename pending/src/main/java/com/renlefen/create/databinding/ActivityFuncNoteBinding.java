/*
 * View binding of the activity_func_note layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Holds the root ConstraintLayout of activity_func_note with seven child views, each required by
 * bind.
 */
public final class ActivityFuncNoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextureView frameRender;
    public final AppCompatImageView frameRenderImg;
    public final RecyclerView funcNoteList;
    public final MultipleStateLayout multiply;
    public final CardView topLayout;
    public final TextView topTips;
    public final TextView topTitle;

    /**
     * Plain field assignment. bind passes only non-null views.
     */
    public ActivityFuncNoteBinding(ConstraintLayout rootView, TextureView frameRender, AppCompatImageView frameRenderImg, RecyclerView funcNoteList, MultipleStateLayout multiply, CardView topLayout, TextView topTips, TextView topTitle) {
        this.rootView = rootView;
        this.frameRender = frameRender;
        this.frameRenderImg = frameRenderImg;
        this.funcNoteList = funcNoteList;
        this.multiply = multiply;
        this.topLayout = topLayout;
        this.topTips = topTips;
        this.topTitle = topTitle;
    }

    /**
     * Returns rootView widened to View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityFuncNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, with parent supplying only layout params, then adds the root to parent
     * when attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityFuncNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_func_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves seven ids in order, frame_render first and top_title last. A layout missing both
     * top_tips and top_title reports top_tips, because the walk stops at the first gap.
     */
    public static ActivityFuncNoteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frame_render;
            // The lookup result is assigned to TextureView, so a different view type under
            // frame_render throws ClassCastException rather than the missing-view error.
            TextureView frameRender = ViewBindings.findChildViewById(rootView, id);
            if (frameRender == null) {
                break missingId;
            }
            id = R.id.frame_render_img;
            AppCompatImageView frameRenderImg = ViewBindings.findChildViewById(rootView, id);
            if (frameRenderImg == null) {
                break missingId;
            }
            id = R.id.func_note_list;
            RecyclerView funcNoteList = ViewBindings.findChildViewById(rootView, id);
            if (funcNoteList == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.top_layout;
            CardView topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.top_tips;
            TextView topTips = ViewBindings.findChildViewById(rootView, id);
            if (topTips == null) {
                break missingId;
            }
            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded. The root cast can still fail if the
            // top view is not a ConstraintLayout.
            return new ActivityFuncNoteBinding((ConstraintLayout) rootView, frameRender, frameRenderImg, funcNoteList, multiply, topLayout, topTips, topTitle);
        }
        // id still holds the failed lookup's id, which getResourceName expands to a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
