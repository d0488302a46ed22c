/*
 * View binding of the activity_coupon_ticket_record layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * All three child views are required: bind cannot build the binding unless multiply, rcy and
 * refresh all exist under the root.
 */
public final class ActivityCouponTicketRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final PofiSmartRefreshLayout refresh;

    public ActivityCouponTicketRecordBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rcy, PofiSmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rcy = rcy;
        this.refresh = refresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCouponTicketRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the root is inflated against parent for its layout params but
     * left detached for the caller to add.
     */
    public static ActivityCouponTicketRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coupon_ticket_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCouponTicketRecordBinding bind(View rootView) {
        int id;
        // The labeled block acts as a jump: each failed lookup breaks out, so the return is
        // reached only when all three views were found.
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
            // refresh is checked last; if rcy and refresh are both absent, the message names rcy.
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            return new ActivityCouponTicketRecordBinding((ConstraintLayout) rootView, multiply, rcy, refresh);
        }
        // The numeric id is turned into its resource name so the exception shows a readable name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
