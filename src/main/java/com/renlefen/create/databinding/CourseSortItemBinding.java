/*
 * View binding of the course_sort_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Wraps a course_sort_item layout whose FrameLayout root holds one required RecyclerView,
 * extraView.
 */
public final class CourseSortItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView extraView;

    public CourseSortItemBinding(FrameLayout rootView, RecyclerView extraView) {
        this.rootView = rootView;
        this.extraView = extraView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CourseSortItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives parent for layout params only; the view comes back unattached, as RecyclerView
     * requires for item views.
     */
    public static CourseSortItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CourseSortItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the root unattached here; addView below attaches it only when asked and
        // needs a non-null parent then.
        View root = inflater.inflate(R.layout.course_sort_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the resource name of extra_view when that view is absent,
     * and ClassCastException when the root is not a FrameLayout.
     */
    public static CourseSortItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.extra_view;
            RecyclerView extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }
            return new CourseSortItemBinding((FrameLayout) rootView, extraView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
