/*
 * Binds a RelativeLayout item with an add icon and a name TextView, shaped like the added-item
 * binding but with addIcon in place of removeIcon.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CategoryFilterNotAddedItemBinding implements ViewBinding {
    public final AppCompatImageView addIcon;
    public final TextView nameText;
    public final RelativeLayout rootView;
    public final TextView title;
    public final View add;
    public final RelativeLayout container;
    public final TextView label;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The parameter order is icon then text, unlike the field declarations.
     */
    public CategoryFilterNotAddedItemBinding(RelativeLayout rootView, AppCompatImageView add, TextView title, int kind) {
        this(rootView, add, title, title, add);
    }

    public CategoryFilterNotAddedItemBinding(RelativeLayout rootView, AppCompatImageView addIcon, TextView nameText, TextView title, View add) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.nameText = nameText;
        this.title = title;
        this.add = add;
        this.container = rootView;
        this.label = title;
    }

    public static CategoryFilterNotAddedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryFilterNotAddedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_filter_not_added_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryFilterNotAddedItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.add_icon;
            AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            return new CategoryFilterNotAddedItemBinding((RelativeLayout) rootView, addIcon, nameText, ViewBindings.findChildViewById(rootView, R.id.title), ViewBindings.findChildViewById(rootView, R.id.add));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
