/*
 * View binding of the item_course_list layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the five child views of item_course_list and its ConstraintLayout root. Three inflate
 * overloads, differing only in defaults, funnel into the three-argument one, which inflates and
 * passes the tree to bind. bind resolves each child by id in a fixed order and throws naming the
 * first missing one.
 */
public final class ItemCourseListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView cover;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView ivArrow;
    public final View line;

    public ItemCourseListBinding(ConstraintLayout rootView, AppCompatImageView cover, TextView title, TextView subtitle, ImageView ivArrow, View line) {
        this.rootView = rootView;
        this.cover = cover;
        this.title = title;
        this.subtitle = subtitle;
        this.ivArrow = ivArrow;
        this.line = line;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Takes a parent only for layout params and does not attach, so the caller adds the root
     * itself when needed.
     */
    public static ItemCourseListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToRoot is passed as false so the inflater returns this layout's root. When
     * attachToParent is true the root is then added with addView, which needs a non-null parent.
     */
    public static ItemCourseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCourseListBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break reports the first view absent in the order
        // cover, title, subtitle, iv_arrow, line.
        missingId: {
            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // The id is iv_arrow while the field is ivArrow; the lookup goes by the id.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            // All five views were found. The root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new ItemCourseListBinding((ConstraintLayout) rootView, cover, title, subtitle, ivArrow, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
