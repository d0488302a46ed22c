/*
 * View binding of the item_coupon_ticket_chip layout: its root and the views callers reach by id.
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
 * Exposes the four required views of item_coupon_ticket_chip, an ImageView and three TextViews,
 * under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also be used on
 * a tree built elsewhere. It either returns a binding whose view fields are all non-null or
 * throws.
 */
public final class ItemCouponTicketChipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvNum;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public ItemCouponTicketChipBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvNum, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNum = tvNum;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCouponTicketChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns this layout's root, not the parent. The
     * optional addView afterwards does the attaching and needs a non-null parent.
     */
    public static ItemCouponTicketChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon_ticket_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCouponTicketChipBinding bind(View rootView) {
        int id;
        // Views are checked in the order ivIcon, tvNum, tvSubTitle, tvTitle. The first missing one
        // ends the search, and id keeps its value for the message below.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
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
            // The cast assumes the layout's root is a ConstraintLayout.
            return new ItemCouponTicketChipBinding((ConstraintLayout) rootView, ivIcon, tvNum, tvSubTitle, tvTitle);
        }
        // Converts the id to a resource name and throws NullPointerException rather than returning
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
