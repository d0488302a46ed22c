/*
 * View binding of the country_code_list layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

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
    public final RecyclerView c;
    public final SeekBar d;
    public final LinearLayout e;
    public final View f;
    public final MultipleStateLayout g;
    public final View h;
    public final EditText i;
    public final RecyclerView recyclerView;
    public final ConstraintLayout stateLayout;

    public CountryCodeListBinding(ConstraintLayout rootView, View a, View b, RecyclerView c, SeekBar d, LinearLayout e, View f, MultipleStateLayout g, View h, EditText i, RecyclerView recyclerView, ConstraintLayout stateLayout) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.recyclerView = recyclerView;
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
            id = R.id.c;
            RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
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
            id = R.id.i;
            EditText i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state_layout;
            ConstraintLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            return new CountryCodeListBinding((ConstraintLayout) rootView, a, b, c, d, e, f, g, h, i, recyclerView, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
