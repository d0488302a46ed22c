/*
 * Binds a RelativeLayout item holding one TextView, nameText. The constructor stores both
 * references unchecked, and getRoot returns the RelativeLayout, not the text view.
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

public final class CategoryFilterItemBinding implements ViewBinding {
    public final TextView nameText;
    public final RelativeLayout rootView;
    public final TextView title;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CategoryFilterItemBinding(RelativeLayout rootView, TextView title) {
        this(rootView, rootView.findViewById(R.id.name_text), title);
    }

    public CategoryFilterItemBinding(RelativeLayout rootView, TextView nameText, TextView title) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.title = title;
    }

    public static CategoryFilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryFilterItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            return new CategoryFilterItemBinding((RelativeLayout) rootView, nameText, ViewBindings.findChildViewById(rootView, R.id.title));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
