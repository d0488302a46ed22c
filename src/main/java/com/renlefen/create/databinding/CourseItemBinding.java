/*
 * View binding of the course_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the four views of a course_item layout, all required by bind, under a LinearLayout root.
 */
public final class CourseItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final TextView tvAll;
    public final RecyclerView rcy;

    public CourseItemBinding(LinearLayout rootView, TextView tvTitle, TextView tvSubTitle, TextView tvAll, RecyclerView rcy) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvAll = tvAll;
        this.rcy = rcy;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent layout params.
     */
    public static CourseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent for layout params but never attaches, which is the form RecyclerView requires
     * for item views it adds itself.
     */
    public static CourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; addView below does it only when asked and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tv_title, tv_sub_title, tv_all and rcy in that order; the first one absent ends the
     * search and is the only one reported, by its resource name.
     */
    public static CourseItemBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the id that failed.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root; another type throws ClassCastException.
            return new CourseItemBinding((LinearLayout) rootView, tvTitle, tvSubTitle, tvAll, rcy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
