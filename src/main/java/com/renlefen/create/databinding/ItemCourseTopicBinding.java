/*
 * View binding of the item_course_topic layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlefen.create.widget.RadiusFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.BlurView;

/**
 * Gives typed access to item_course_topic, whose root is a RadiusFrameLayout holding a BlurView,
 * an ImageView and two TextViews. The inflate overloads build the tree and hand it to bind. bind
 * finds the four children by id in a fixed order and either constructs the binding or throws
 * naming the first missing id. The root field aliases rootView.
 */
public final class ItemCourseTopicBinding implements ViewBinding {
    public final RadiusFrameLayout rootView;
    /**
     * Set from rootView at the end of the constructor, so it is the same object under another
     * name.
     */
    public final RadiusFrameLayout root;
    public final BlurView blurView;
    public final ImageView ivCover;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public ItemCourseTopicBinding(RadiusFrameLayout rootView, BlurView blurView, ImageView ivCover, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.ivCover = ivCover;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCourseTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the result is this layout's root. Attaching, if asked,
     * happens by addView and requires a non-null parent.
     */
    public static ItemCourseTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCourseTopicBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so on a break it names the absent view for the
        // exception below.
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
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
            // The cast requires the layout's root to be a RadiusFrameLayout; any other root type
            // throws ClassCastException.
            return new ItemCourseTopicBinding((RadiusFrameLayout) rootView, blurView, ivCover, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
