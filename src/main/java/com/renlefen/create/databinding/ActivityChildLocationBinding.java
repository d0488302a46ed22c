/*
 * View binding of the activity_child_location layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

public final class ActivityChildLocationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView regionList;
    public final ToolbarView toolbar;

    /**
     * The constructor takes views that were already located; bind is the route that checks each
     * one exists before calling it.
     */
    public ActivityChildLocationBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView regionList, ToolbarView toolbar) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.regionList = regionList;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityChildLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChildLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_child_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChildLocationBinding bind(View rootView) {
        int id;
        // The label and the String named missingId below live in separate Java namespaces, so they
        // do not clash; a break skips the return and lands on the error path.
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed; checks run in field order, so with both region_list and toolbar absent the
            // error names region_list.
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.region_list;
            RecyclerView regionList = ViewBindings.findChildViewById(rootView, id);
            if (regionList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityChildLocationBinding((ConstraintLayout) rootView, multiply, regionList, toolbar);
        }
        // getResourceName gives the id's package-qualified type/entry name, which becomes the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
