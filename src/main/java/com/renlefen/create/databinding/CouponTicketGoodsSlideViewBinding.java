/*
 * View binding of the coupon_ticket_goods_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the views of coupon_ticket_goods_slide_view; bind checks only rcyGoods, while rod,
 * tvCheckout and tvSelectedNum are looked up without a check.
 */
public final class CouponTicketGoodsSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rcyGoods;
    public final View rod;
    public final TextView tvCheckout;
    public final TextView tvSelectedNum;

    /**
     * Takes all five views already found by the caller; bind does not call this constructor.
     */
    public CouponTicketGoodsSlideViewBinding(ConstraintLayout rootView, RecyclerView rcyGoods, View rod, TextView tvCheckout, TextView tvSelectedNum) {

        this.rootView = rootView;

        this.rcyGoods = rcyGoods;

        this.rod = rod;

        this.tvCheckout = tvCheckout;

        this.tvSelectedNum = tvSelectedNum;

    }


    /**
     * Used by bind; rod, tvCheckout and tvSelectedNum come from findViewById under rootView, so
     * each is null when the tree has no view with its id.
     */
    public CouponTicketGoodsSlideViewBinding(ConstraintLayout rootView, RecyclerView rcyGoods) {
        this.rootView = rootView;
        this.rcyGoods = rcyGoods;
        this.rod = rootView.findViewById(R.id.rod);
        this.tvCheckout = rootView.findViewById(R.id.tvCheckout);
        this.tvSelectedNum = rootView.findViewById(R.id.tvSelectedNum);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
     */
    public static CouponTicketGoodsSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouponTicketGoodsSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the root unattached during inflation, so parent only supplies layout params;
        // addView then attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.coupon_ticket_goods_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires only rcyGoods; when it is absent, the id is turned into its resource name and a
     * NullPointerException is thrown.
     */
    public static CouponTicketGoodsSlideViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rcyGoods;
            RecyclerView rcyGoods = ViewBindings.findChildViewById(rootView, id);
            if (rcyGoods == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root, otherwise ClassCastException.
            return new CouponTicketGoodsSlideViewBinding((ConstraintLayout) rootView, rcyGoods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
