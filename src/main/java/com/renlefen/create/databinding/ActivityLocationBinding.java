/*
 * View binding of the activity_location layout: its root and the views callers reach by id.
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

/**
 * Gives typed access to the six required views of the activity_location layout: a TextView and
 * ImageView, a MultipleStateLayout, the region RecyclerView, a nested ConstraintLayout and the
 * toolbar. inflate builds the layout and delegates to bind. bind finds each view by id and fails
 * with a NullPointerException naming the first one that is absent; otherwise it casts the root to
 * ConstraintLayout for the constructor.
 */
public final class ActivityLocationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView currentLocation;
    public final ImageView locationArrow;
    public final MultipleStateLayout multiply;
    /**
     * Layout ids here are snake_case while the fields are camelCase, so this view's id is
     * R.id.region_list, not regionList.
     */
    public final RecyclerView regionList;
    public final ConstraintLayout targetedLayout;
    public final ToolbarView toolbar;

    public ActivityLocationBinding(ConstraintLayout rootView, TextView currentLocation, ImageView locationArrow, MultipleStateLayout multiply, RecyclerView regionList, ConstraintLayout targetedLayout, ToolbarView toolbar) {
        this.rootView = rootView;
        this.currentLocation = currentLocation;
        this.locationArrow = locationArrow;
        this.multiply = multiply;
        this.regionList = regionList;
        this.targetedLayout = targetedLayout;
        this.toolbar = toolbar;
    }

    /**
     * Declared as View even though it returns the ConstraintLayout root; callers that need the
     * concrete type can read the rootView field instead.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. The inflater itself never attaches, so the
     * view is added at most once.
     */
    public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a ConstraintLayout containing all six ids; a missing id gives a
     * NullPointerException, and a wrong root type gives a ClassCastException.
     */
    public static ActivityLocationBinding bind(View rootView) {
        int id;
        missingId: {
            // Ids are checked in the order current_location, location_arrow, multiply,
            // region_list, targeted_layout, toolbar; the first null result breaks out, and that id
            // is the one reported.
            id = R.id.current_location;
            TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }
            id = R.id.location_arrow;
            ImageView locationArrow = ViewBindings.findChildViewById(rootView, id);
            if (locationArrow == null) {
                break missingId;
            }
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
            id = R.id.targeted_layout;
            ConstraintLayout targetedLayout = ViewBindings.findChildViewById(rootView, id);
            if (targetedLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all six lookups found a view.
            return new ActivityLocationBinding((ConstraintLayout) rootView, currentLocation, locationArrow, multiply, regionList, targetedLayout, toolbar);
        }
        // Turns the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
