/*
 * View binding of the contact_services_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds a layout whose root is a LinearLayoutCompat, with an icon and two text views.
 */
public final class ContactServicesItemBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayoutCompat, so a layout whose root has another type
     * throws ClassCastException.
     */
    public final LinearLayoutCompat rootView;
    public final AppCompatTextView content;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    /**
     * Stores the views as given, with no checks.
     */
    public ContactServicesItemBinding(LinearLayoutCompat rootView, AppCompatTextView content, AppCompatImageView icon, AppCompatTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach.
     */
    public static ContactServicesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactServicesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching happens below.
        View root = inflater.inflate(R.layout.contact_services_item, parent, false);
        // A true attachToParent with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks content, icon and title in that order, and throws at the first one missing.
     */
    public static ContactServicesItemBinding bind(View rootView) {
        int id;
        // Breaking out leaves id at the lookup that failed.
        missingId: {
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all three children are found.
            return new ContactServicesItemBinding((LinearLayoutCompat) rootView, content, icon, title);
        }
        // Example: if content is found but icon is not, the message names icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
