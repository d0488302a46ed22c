/*
 * View binding of the item_coupon_ticket layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemCouponTicketBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCover1;
    public final ImageView ivCover2;
    public final ImageView ivCover3;
    public final RecyclerView rcyCoupon;

    public ItemCouponTicketBinding(ConstraintLayout rootView, ImageView ivCover1, ImageView ivCover2, ImageView ivCover3, RecyclerView rcyCoupon) {
        this.rootView = rootView;
        this.ivCover1 = ivCover1;
        this.ivCover2 = ivCover2;
        this.ivCover3 = ivCover3;
        this.rcyCoupon = rcyCoupon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCouponTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCouponTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCouponTicketBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCover1;
            ImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover1 == null) {
                break missingId;
            }
            id = R.id.ivCover2;
            ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover2 == null) {
                break missingId;
            }
            id = R.id.ivCover3;
            ImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover3 == null) {
                break missingId;
            }
            id = R.id.rcyCoupon;
            RecyclerView rcyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rcyCoupon == null) {
                break missingId;
            }
            return new ItemCouponTicketBinding((ConstraintLayout) rootView, ivCover1, ivCover2, ivCover3, rcyCoupon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
