/*
 * View binding of the fragment_change_location_pad layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Binding for the fragment_change_location_pad layout: eight required child views plus
 * stateLayout, a second field that refers to the same MultipleStateLayout as multiply.
 */
public final class FragmentChangeLocationPadBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout found under the all id; it is distinct from both rootView and
     * targetedLayout.
     */
    public final ConstraintLayout all;
    public final TextView currentLocation;
    public final LinearLayout llRegion;
    public final ImageView locationArrow;
    public final MultipleStateLayout multiply;
    public final RecyclerView regionList;
    public final ConstraintLayout targetedLayout;
    public final ToolbarView toolbar;
    /**
     * Not looked up in bind and not a constructor parameter; the constructor copies it from
     * multiply.
     */
    public final MultipleStateLayout stateLayout;

    /**
     * Takes nine views but sets ten fields. stateLayout is derived, not passed in.
     */
    public FragmentChangeLocationPadBinding(ConstraintLayout rootView, ConstraintLayout all, TextView currentLocation, LinearLayout llRegion, ImageView locationArrow, MultipleStateLayout multiply, RecyclerView regionList, ConstraintLayout targetedLayout, ToolbarView toolbar) {
        this.rootView = rootView;
        this.all = all;
        this.currentLocation = currentLocation;
        this.llRegion = llRegion;
        this.locationArrow = locationArrow;
        this.multiply = multiply;
        this.regionList = regionList;
        this.targetedLayout = targetedLayout;
        this.toolbar = toolbar;
        // Assigned after multiply, so both fields hold the same object and a change made through
        // either one affects the same view.
        this.stateLayout = this.multiply;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangeLocationPadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * True for attachToParent needs a non-null parent, since addView is called on it after the
     * attach-free inflate.
     */
    public static FragmentChangeLocationPadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_location_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eight typed lookups in field order. stateLayout needs no lookup of its own because it
     * reuses the multiply result.
     */
    public static FragmentChangeLocationPadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.all;
            ConstraintLayout all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }
            id = R.id.current_location;
            TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }
            id = R.id.ll_region;
            LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
            if (llRegion == null) {
                break missingId;
            }
            id = R.id.location_arrow;
            ImageView locationArrow = ViewBindings.findChildViewById(rootView, id);
            if (locationArrow == null) {
                break missingId;
            }
            // If multiply is absent, bind throws before the constructor runs, so stateLayout never
            // ends up null in a returned binding.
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
            // The cast to ConstraintLayout runs only after every lookup has succeeded.
            return new FragmentChangeLocationPadBinding((ConstraintLayout) rootView, all, currentLocation, llRegion, locationArrow, multiply, regionList, targetedLayout, toolbar);
        }
        // Names the first absent id in lookup order. For example, if all and current_location are
        // found but ll_region is not, the message names ll_region.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
