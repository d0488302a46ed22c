/*
 * View binding of the country_code_list layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.seekbar.VerticalSeekBar;

/**
 * Holds the views of the country_code_list layout; countryCodeList repeats countryList, and
 * contentLayout holds the view with id state_layout, so code may reach those two views under
 * either name.
 */
public final class CountryCodeListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView back;
    public final RecyclerView countryList;
    public final VerticalSeekBar hiddenSeekbar;
    public final LinearLayoutCompat indexLayout;
    public final ConstraintLayout indexRoot;
    public final MultipleStateLayout multiply;
    public final AppCompatEditText search;
    public final RecyclerView recyclerView;
    public final View rod;
    public final RecyclerView countryCodeList;
    public final ConstraintLayout contentLayout;

    /**
     * Used by bind once all ten lookups have succeeded, so every field is non-null;
     * countryCodeList is set from the same countryList argument and contentLayout from
     * stateLayout.
     */
    public CountryCodeListBinding(ConstraintLayout rootView, AppCompatImageView back, RecyclerView countryList, VerticalSeekBar hiddenSeekbar, LinearLayoutCompat indexLayout, ConstraintLayout indexRoot, MultipleStateLayout multiply, AppCompatEditText search, RecyclerView recyclerView, View rod, ConstraintLayout stateLayout) {
        this.rootView = rootView;
        this.back = back;
        this.countryList = countryList;
        this.hiddenSeekbar = hiddenSeekbar;
        this.indexLayout = indexLayout;
        this.indexRoot = indexRoot;
        this.multiply = multiply;
        this.search = search;
        this.recyclerView = recyclerView;
        this.rod = rod;
        this.countryCodeList = countryList;
        this.contentLayout = stateLayout;
    }

    /**
     * Takes only eight views and finds recyclerView, rod and contentLayout itself with
     * findViewById under rootView; findViewById returns null for an id the tree lacks, so each of
     * those three fields is null in that case. bind does not call this constructor.
     */
    public CountryCodeListBinding(ConstraintLayout rootView, AppCompatImageView back, RecyclerView countryList, VerticalSeekBar hiddenSeekbar, LinearLayoutCompat indexLayout, ConstraintLayout indexRoot, MultipleStateLayout multiply, AppCompatEditText search) {
        this.rootView = rootView;
        this.back = back;
        this.countryList = countryList;
        this.hiddenSeekbar = hiddenSeekbar;
        this.indexLayout = indexLayout;
        this.indexRoot = indexRoot;
        this.multiply = multiply;
        this.search = search;
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.rod = rootView.findViewById(R.id.rod);
        // countryCodeList and countryList name the same RecyclerView here as in the other
        // constructor.
        this.countryCodeList = countryList;
        this.contentLayout = rootView.findViewById(R.id.state_layout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent lends layout params and nothing is
     * attached.
     */
    public static CountryCodeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountryCodeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so a non-null parent only lends layout
        // params; addView below attaches it when asked, and attachToParent true with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.country_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds ten required views in a fixed order, from back to state_layout, and stops at the first
     * missing one, so only that one is reported even if several are absent.
     */
    public static CountryCodeListBinding bind(View rootView) {
        int id;
        // The labelled block lets every failed lookup share the single throw below; id is assigned
        // before each lookup, so after a break it holds exactly the id that failed.
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.country_list;
            RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
            if (countryList == null) {
                break missingId;
            }
            id = R.id.hidden_seekbar;
            VerticalSeekBar hiddenSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (hiddenSeekbar == null) {
                break missingId;
            }
            id = R.id.index_layout;
            LinearLayoutCompat indexLayout = ViewBindings.findChildViewById(rootView, id);
            if (indexLayout == null) {
                break missingId;
            }
            id = R.id.index_root;
            ConstraintLayout indexRoot = ViewBindings.findChildViewById(rootView, id);
            if (indexRoot == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.search;
            AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            // recyclerView, rod and stateLayout are required here, whereas the eight-argument
            // constructor finds these three without any check.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.state_layout;
            ConstraintLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
            return new CountryCodeListBinding((ConstraintLayout) rootView, back, countryList, hiddenSeekbar, indexLayout, indexRoot, multiply, search, recyclerView, rod, stateLayout);
        }
        // Reached only by a break; for example, a layout without the search field yields a message
        // carrying the resource name of R.id.search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
