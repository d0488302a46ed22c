/*
 * View binding of the item_my_integral_ad layout: its root and the views callers reach by id.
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

/**
 * Inflates or wraps the item_my_integral_ad layout and stores its cover image and two text views
 * in final fields. Both inflate overloads hand the new tree to bind, which requires all three ids
 * and throws on the first one that is missing. The single constructor stores its arguments as
 * given, so a binding built directly holds whatever views the caller passes.
 */
public final class ItemMyIntegralAdBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCover;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public ItemMyIntegralAdBinding(ConstraintLayout rootView, ImageView ivCover, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: no layout params come from a container, and nothing is attached.
     */
    public static ItemMyIntegralAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyIntegralAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only through the addView below. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_my_integral_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivCover, tvSubTitle and tvTitle in that order; the first null breaks out of the
     * labelled block with id naming that view.
     */
    public static ItemMyIntegralAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other type throws ClassCastException.
            return new ItemMyIntegralAdBinding((ConstraintLayout) rootView, ivCover, tvSubTitle, tvTitle);
        }
        // getResourceName gives the package:id/name form, so the message names the first view that
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
