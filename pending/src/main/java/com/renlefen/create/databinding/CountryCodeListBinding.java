/*
 * View binding of the country_code_list layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

public final class CountryCodeListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View a;
    public final View b;
    public final ImageView back;
    public final RecyclerView c;
    public final RecyclerView countryList;
    public final SeekBar d;
    public final LinearLayout e;
    public final View f;
    public final MultipleStateLayout g;
    public final View h;
    public final SeekBar hiddenSeekbar;
    public final EditText i;
    public final LinearLayout indexLayout;
    public final View indexRoot;
    public final TextView multiply;
    public final RecyclerView recyclerView;
    public final EditText search;
    public final ConstraintLayout stateLayout;

    public CountryCodeListBinding(ConstraintLayout rootView, View a, View b, ImageView back, RecyclerView c, RecyclerView countryList, SeekBar d, LinearLayout e, View f, MultipleStateLayout g, View h, SeekBar hiddenSeekbar, EditText i, LinearLayout indexLayout, View indexRoot, TextView multiply, RecyclerView recyclerView, EditText search, ConstraintLayout stateLayout) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.back = back;
        this.c = c;
        this.countryList = countryList;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.hiddenSeekbar = hiddenSeekbar;
        this.i = i;
        this.indexLayout = indexLayout;
        this.indexRoot = indexRoot;
        this.multiply = multiply;
        this.recyclerView = recyclerView;
        this.search = search;
        this.stateLayout = stateLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CountryCodeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountryCodeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.country_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CountryCodeListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.a;
            View a = ViewBindings.findChildViewById(rootView, id);
            if (a == null) {
                break missingId;
            }
            id = R.id.b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.c;
            RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.country_list;
            RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
            if (countryList == null) {
                break missingId;
            }
            id = R.id.d;
            SeekBar d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.e;
            LinearLayout e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.f;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.g;
            MultipleStateLayout g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.h;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.hidden_seekbar;
            SeekBar hiddenSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (hiddenSeekbar == null) {
                break missingId;
            }
            id = R.id.i;
            EditText i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.index_layout;
            LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
            if (indexLayout == null) {
                break missingId;
            }
            id = R.id.index_root;
            View indexRoot = ViewBindings.findChildViewById(rootView, id);
            if (indexRoot == null) {
                break missingId;
            }
            id = R.id.multiply;
            TextView multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.state_layout;
            ConstraintLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            return new CountryCodeListBinding((ConstraintLayout) rootView, a, b, back, c, countryList, d, e, f, g, h, hiddenSeekbar, i, indexLayout, indexRoot, multiply, recyclerView, search, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
