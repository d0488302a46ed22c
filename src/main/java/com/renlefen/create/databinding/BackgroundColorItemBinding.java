/*
 * Binds a RelativeLayout row holding two image views, colorImage and checkImage, and returns the
 * row from getRoot.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import android.widget.ImageView;

public final class BackgroundColorItemBinding implements ViewBinding {
    public final AppCompatImageView checkImage;
    public final AppCompatImageView colorImage;
    public final RelativeLayout rootView;
    public final ImageView color;
    public final View checked;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Both image arguments share a type, so passing checkImage before colorImage compiles and
     * silently swaps them; this order must be kept.
     */
    public BackgroundColorItemBinding(RelativeLayout rootView, AppCompatImageView colorImage, AppCompatImageView checkImage, ImageView color, View checked) {
        this.rootView = rootView;
        this.colorImage = colorImage;
        this.checkImage = checkImage;
        this.color = color;
        this.checked = checked;
    }

    public static BackgroundColorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BackgroundColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.background_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BackgroundColorItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.color_image;
            AppCompatImageView colorImage = ViewBindings.findChildViewById(rootView, id);
            if (colorImage == null) {
                break missingId;
            }
            id = R.id.check_image;
            AppCompatImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }
            return new BackgroundColorItemBinding((RelativeLayout) rootView, colorImage, checkImage, ViewBindings.findChildViewById(rootView, R.id.color), ViewBindings.findChildViewById(rootView, R.id.checked));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
