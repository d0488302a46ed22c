/*
 * View binding of the item_self_study_entity layout: its root and the views callers reach by id.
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
 * Binds a ConstraintLayout root to one ImageView and four TextViews; every one of them must exist
 * or bind throws.
 */
public final class ItemSelfStudyEntityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCover;
    public final TextView tvSubTitle;
    public final TextView tvTag;
    public final TextView tvTitle;
    public final TextView tvToBuy;

    public ItemSelfStudyEntityBinding(ConstraintLayout rootView, ImageView ivCover, TextView tvSubTitle, TextView tvTag, TextView tvTitle, TextView tvToBuy) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvSubTitle = tvSubTitle;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvToBuy = tvToBuy;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemSelfStudyEntityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is only used to build the root's LayoutParams here; the actual attach happens through
     * addView, after inflation.
     */
    public static ItemSelfStudyEntityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_self_study_entity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelfStudyEntityBinding bind(View rootView) {
        int id;
        // Each lookup writes its id first and breaks on null, so the code after the block always
        // sees the first id that was not found.
        missingId: {
            // Order of checks: ivCover, tvSubTitle, tvTag, tvTitle, tvToBuy; if tvSubTitle and
            // tvTag are both absent, only tvSubTitle is reported.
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
            id = R.id.tvTag;
            // A typed local also checks the class: a view under tvTag that is not a TextView
            // raises ClassCastException instead of a missing-view error.
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Last lookup; passing it means all five children were found.
            id = R.id.tvToBuy;
            TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvToBuy == null) {
                break missingId;
            }
            // Constructor arguments follow the field order, with the root cast to
            // ConstraintLayout.
            return new ItemSelfStudyEntityBinding((ConstraintLayout) rootView, ivCover, tvSubTitle, tvTag, tvTitle, tvToBuy);
        }
        // Example: when tvToBuy is missing, id equals R.id.tvToBuy, and the message ends with the
        // full resource name of tvToBuy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
