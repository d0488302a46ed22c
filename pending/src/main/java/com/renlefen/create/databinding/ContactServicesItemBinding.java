/*
 * View binding of the contact_services_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ContactServicesItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView content;
    public final ImageView icon;
    public final TextView title;

    public ContactServicesItemBinding(ConstraintLayout rootView, TextView content, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ContactServicesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactServicesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_services_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactServicesItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ContactServicesItemBinding((ConstraintLayout) rootView, content, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
