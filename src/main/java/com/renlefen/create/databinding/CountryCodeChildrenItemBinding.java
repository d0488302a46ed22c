/*
 * View binding of the country_code_children_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CountryCodeChildrenItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView countryCode;
    public final TextView countryName;
    public final View line;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    /**
     * Used by bind after all three lookups succeed; container, titleText, subtitleText and divider
     * are set to rootView, countryName, countryCode and line, so each of those pairs refers to one
     * view object.
     */
    public CountryCodeChildrenItemBinding(RelativeLayout rootView, TextView countryCode, TextView countryName, View line) {
        this.rootView = rootView;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.line = line;
        this.container = rootView;
        this.titleText = countryName;
        this.subtitleText = countryCode;
        this.divider = line;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
     * attached nowhere.
     */
    public static CountryCodeChildrenItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountryCodeChildrenItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, so parent only supplies layout
        // params; addView below attaches it on request, and a true attachToParent with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.country_code_children_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires country_code, country_name and line, checked in that order; the first one absent
     * ends the search and is the only one reported.
     */
    public static CountryCodeChildrenItemBinding bind(View rootView) {
        int id;
        // Each lookup stores its id first, so when a break leaves this labelled block, id still
        // holds the id of the view that was missing.
        missingId: {
            id = R.id.country_code;
            TextView countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }
            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new CountryCodeChildrenItemBinding((RelativeLayout) rootView, countryCode, countryName, line);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name, so the message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
