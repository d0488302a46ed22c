/*
 * View binding of the item_user_experience_detail_resources layout: its root and the views callers reach by id.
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
 * Holds the views of one inflated item_user_experience_detail_resources layout. Every field is
 * final and set once, so a binding stays tied to the view tree it was built from and must be
 * rebuilt for a new one.
 */
public final class ItemUserExperienceDetailResourcesBinding implements ViewBinding {
    /**
     * The layout root, which getRoot returns. bind casts it to ConstraintLayout, so passing a root
     * of another type throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSeries;
    public final View viewBg;

    public ItemUserExperienceDetailResourcesBinding(ConstraintLayout rootView, ImageView ivCover, TextView tvName, TextView tvPrice, TextView tvSeries, View viewBg) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSeries = tvSeries;
        this.viewBg = viewBg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no LayoutParams from a container and is not attached
     * anywhere.
     */
    public static ItemUserExperienceDetailResourcesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root's layout attributes can be resolved,
     * and false is always passed there. The root is then added by hand when attachToParent is
     * true, which needs a non-null parent.
     */
    public static ItemUserExperienceDetailResourcesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_experience_detail_resources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the children of rootView for each required id in a fixed order, and builds the
     * binding only when all five are found.
     */
    public static ItemUserExperienceDetailResourcesBinding bind(View rootView) {
        // Keeps the id being looked up. After a break it names the first absent view, in the order
        // ivCover, tvName, tvPrice, tvSeries, viewBg, even if several are absent.
        int id;
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvSeries;
            TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
            if (tvSeries == null) {
                break missingId;
            }
            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }
            return new ItemUserExperienceDetailResourcesBinding((ConstraintLayout) rootView, ivCover, tvName, tvPrice, tvSeries, viewBg);
        }
        // If only tvName is absent, id is still R.id.tvName here, so the message ends with that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
