/*
 * View binding of the activity_coupon_ticket layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

public final class ActivityCouponTicketBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final PofiSmartRefreshLayout refresh;
    public final NestedScrollView scroll;
    public final TextView tvSlogan;

    public ActivityCouponTicketBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rcy, PofiSmartRefreshLayout refresh, NestedScrollView scroll, TextView tvSlogan) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rcy = rcy;
        this.refresh = refresh;
        this.scroll = scroll;
        this.tvSlogan = tvSlogan;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCouponTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCouponTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coupon_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCouponTicketBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.tvSlogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }
            return new ActivityCouponTicketBinding((ConstraintLayout) rootView, multiply, rcy, refresh, scroll, tvSlogan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
