/*
 * View binding of the item_coupon_ticket_goods layout: its root and the views callers reach by id.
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
 * Caches the six child views of item_coupon_ticket_goods beside its ConstraintLayout root. The
 * inflate overloads create the tree and pass it to bind. bind finds each child by id in a set
 * order; it stops at the first one absent and throws with its name, and otherwise constructs the
 * binding. There is no alias root field, so callers use rootView or getRoot.
 */
public final class ItemCouponTicketGoodsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCover;
    public final ImageView ivSelect;
    public final TextView tvHad;
    public final TextView tvSale;
    public final TextView tvSubTitle;
    public final TextView tvTitile;

    public ItemCouponTicketGoodsBinding(ConstraintLayout rootView, ImageView ivCover, ImageView ivSelect, TextView tvHad, TextView tvSale, TextView tvSubTitle, TextView tvTitile) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.tvHad = tvHad;
        this.tvSale = tvSale;
        this.tvSubTitle = tvSubTitle;
        this.tvTitile = tvTitile;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root has no layout params from a container until it is added
     * to one.
     */
    public static ItemCouponTicketGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false so the returned view is this layout's root, which
     * bind needs. When attachToParent is true the root is added with addView, and a null parent
     * then throws.
     */
    public static ItemCouponTicketGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon_ticket_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCouponTicketGoodsBinding bind(View rootView) {
        int id;
        // The id variable is written before each lookup, so after a break it identifies the
        // missing view. For example, a layout lacking tvSale fails after ivCover, ivSelect and
        // tvHad are found.
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.tvHad;
            TextView tvHad = ViewBindings.findChildViewById(rootView, id);
            if (tvHad == null) {
                break missingId;
            }
            id = R.id.tvSale;
            TextView tvSale = ViewBindings.findChildViewById(rootView, id);
            if (tvSale == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitile;
            TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
            if (tvTitile == null) {
                break missingId;
            }
            // All six lookups succeeded at this point. A root that is not a ConstraintLayout fails
            // the cast with ClassCastException.
            return new ItemCouponTicketGoodsBinding((ConstraintLayout) rootView, ivCover, ivSelect, tvHad, tvSale, tvSubTitle, tvTitile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
