/*
 * View binding of the attached_subject_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds R.layout.attached_subject_item; it has two constructors that fill the same six view fields
 * in different ways.
 */
public final class AttachedSubjectItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView img;
    public final AppCompatTextView name;
    public final TextView tvOwned;
    public final ImageView ivIcon;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Full constructor used by bind; stores all six views as given.
     */
    public AttachedSubjectItemBinding(ConstraintLayout rootView, AppCompatImageView img, AppCompatTextView name, TextView tvOwned, ImageView ivIcon, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.name = name;
        this.tvOwned = tvOwned;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Takes only the first three views and finds ivIcon, tvSubtitle and tvTitle itself by
     * searching from rootView.
     */
    public AttachedSubjectItemBinding(ConstraintLayout rootView, AppCompatImageView img, AppCompatTextView name, TextView tvOwned) {
        this.rootView = rootView;
        this.img = img;
        this.name = name;
        this.tvOwned = tvOwned;
        // findViewById returns null when no view has the id, so unlike bind, this constructor can
        // leave ivIcon, tvSubtitle or tvTitle null instead of throwing.
        this.ivIcon = rootView.findViewById(R.id.ivIcon);
        this.tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AttachedSubjectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AttachedSubjectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.attached_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires all six ids below rootView, in the order img, name, tvOwned, ivIcon, tvSubtitle,
     * tvTitle; the first one missing stops the lookups.
     */
    public static AttachedSubjectItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.tvOwned;
            TextView tvOwned = ViewBindings.findChildViewById(rootView, id);
            if (tvOwned == null) {
                break missingId;
            }
            // From here on, the lookups cover the three views that the short constructor finds on
            // its own; bind treats them as required.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Always uses the six-view constructor, so a binding made by bind never has a null
            // field.
            return new AttachedSubjectItemBinding((ConstraintLayout) rootView, img, name, tvOwned, ivIcon, tvSubtitle, tvTitle);
        }
        // Names the missing id, for example com.renlefen.create:id/tvTitle, in the
        // NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
