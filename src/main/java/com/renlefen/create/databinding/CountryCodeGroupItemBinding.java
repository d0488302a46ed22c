/*
 * Binds a RelativeLayout item holding one TextView, groupName. The constructor assigns both fields
 * with no lookups or checks, and getRoot returns the RelativeLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CountryCodeGroupItemBinding implements ViewBinding {
    public final TextView groupName;
    public final RelativeLayout rootView;
    public final TextView nameIndex;
    public final RelativeLayout container;
    public final TextView text;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CountryCodeGroupItemBinding(RelativeLayout rootView, TextView nameIndex, int kind) {

        this(rootView, nameIndex, nameIndex);

    }


    public CountryCodeGroupItemBinding(RelativeLayout rootView, TextView groupName, TextView nameIndex) {
        this.rootView = rootView;
        this.groupName = groupName;
        this.nameIndex = nameIndex;
        this.container = rootView;
        this.text = nameIndex;
    }

    public static CountryCodeGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountryCodeGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.country_code_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CountryCodeGroupItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.group_name;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }
            return new CountryCodeGroupItemBinding((RelativeLayout) rootView, groupName, ViewBindings.findChildViewById(rootView, R.id.name_index));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
