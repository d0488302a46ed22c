/*
 * Wraps a ConstraintLayout root. The constructor also receives a RecyclerView but keeps no field
 * for it, so only the root is reachable through this binding.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CouponTicketShareDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rcyCoupon;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CouponTicketShareDialogBinding(ConstraintLayout rootView, RecyclerView recyclerView, RecyclerView rcyCoupon) {
        this.rootView = rootView;
        this.rcyCoupon = rcyCoupon;
    }

    public static CouponTicketShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouponTicketShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coupon_ticket_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CouponTicketShareDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new CouponTicketShareDialogBinding((ConstraintLayout) rootView, recyclerView, ViewBindings.findChildViewById(rootView, R.id.rcyCoupon));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
