/*
 * View binding of the activity_my_integral layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.BaseSlideView;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

public final class ActivityMyIntegralBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Group group;
    public final ConstraintLayout headerLayout;
    public final View headerSpace;
    public final BaseSlideView loadingView;
    public final MultipleStateLayout multiply;
    public final NestedScrollView scrollLayout;

    public ActivityMyIntegralBinding(ConstraintLayout rootView, Group group, ConstraintLayout headerLayout, View headerSpace, BaseSlideView loadingView, MultipleStateLayout multiply, NestedScrollView scrollLayout) {
        this.rootView = rootView;
        this.group = group;
        this.headerLayout = headerLayout;
        this.headerSpace = headerSpace;
        this.loadingView = loadingView;
        this.multiply = multiply;
        this.scrollLayout = scrollLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMyIntegralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyIntegralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyIntegralBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.header_space;
            View headerSpace = ViewBindings.findChildViewById(rootView, id);
            if (headerSpace == null) {
                break missingId;
            }
            id = R.id.loadingView;
            BaseSlideView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.scroll_layout;
            NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }
            return new ActivityMyIntegralBinding((ConstraintLayout) rootView, group, headerLayout, headerSpace, loadingView, multiply, scrollLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
