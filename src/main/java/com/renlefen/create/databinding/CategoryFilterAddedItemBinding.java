/*
 * Binds a RelativeLayout item with a name TextView and a remove icon, both stored as final fields
 * and read directly.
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

public final class CategoryFilterAddedItemBinding implements ViewBinding {
    public final TextView nameText;
    public final AppCompatImageView removeIcon;
    public final RelativeLayout rootView;
    public final TextView title;
    public final View remove;
    public final RelativeLayout container;
    public final TextView label;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The icon comes before the text in the parameter list, the reverse of the field order;
     * because their types differ, a mix-up fails to compile.
     */
    public CategoryFilterAddedItemBinding(RelativeLayout rootView, AppCompatImageView remove, TextView title) {
        this(rootView, remove, title, title, remove);
    }

    public CategoryFilterAddedItemBinding(RelativeLayout rootView, AppCompatImageView removeIcon, TextView nameText, TextView title, View remove) {
        this.rootView = rootView;
        this.removeIcon = removeIcon;
        this.nameText = nameText;
        this.title = title;
        this.remove = remove;
        this.container = rootView;
        this.label = title;
    }

    public static CategoryFilterAddedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryFilterAddedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_filter_added_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryFilterAddedItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.remove_icon;
            AppCompatImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
            if (removeIcon == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            return new CategoryFilterAddedItemBinding((RelativeLayout) rootView, removeIcon, nameText, ViewBindings.findChildViewById(rootView, R.id.title), ViewBindings.findChildViewById(rootView, R.id.remove));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
