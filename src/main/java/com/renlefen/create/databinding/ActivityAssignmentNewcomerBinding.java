/*
 * View binding of the activity_assignment_newcomer layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

public final class ActivityAssignmentNewcomerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final ToolbarView toolbar;
    public final NestedScrollView scroll;
    public final RecyclerView rcy;
    public final View titleAnchor;

    public ActivityAssignmentNewcomerBinding(ConstraintLayout rootView, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, ToolbarView toolbar, NestedScrollView scroll, RecyclerView rcy, View titleAnchor) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.scroll = scroll;
        this.rcy = rcy;
        this.titleAnchor = titleAnchor;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAssignmentNewcomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAssignmentNewcomerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_assignment_newcomer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAssignmentNewcomerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.titleAnchor;
            View titleAnchor = ViewBindings.findChildViewById(rootView, id);
            if (titleAnchor == null) {
                break missingId;
            }
            return new ActivityAssignmentNewcomerBinding((ConstraintLayout) rootView, multiply, refresh, toolbar, scroll, rcy, titleAnchor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
