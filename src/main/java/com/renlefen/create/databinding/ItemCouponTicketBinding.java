/*
 * View binding of the item_coupon_ticket layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the item_coupon_ticket layout into final fields: a ConstraintLayout root, a Group, three
 * AppCompatImageViews and six TextViews. The inflate overloads build the tree and delegate to
 * bind. bind resolves the ten children by id in declaration order and constructs the binding only
 * when none is missing; otherwise it throws, naming the first absent id. The root field is an
 * alias set to rootView at the end of the constructor.
 */
public final class ItemCouponTicketBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Refers to the same ConstraintLayout as rootView; the constructor has no separate parameter
     * for it.
     */
    public final ConstraintLayout root;
    /**
     * Constraint helper Group, so visibility changes on it reach the views it references in the
     * layout.
     */
    public final Group groupUse;
    public final AppCompatImageView ivCover1;
    public final AppCompatImageView ivCover2;
    public final AppCompatImageView ivCover3;
    public final TextView tvExpiresTime;
    public final TextView tvExpiring;
    public final TextView tvGiveAway;
    public final TextView tvNum;
    public final TextView tvTitle;
    public final TextView tvUnit;

    /**
     * The constructor does not check for nulls; only the bind path guarantees that every view
     * field is non-null.
     */
    public ItemCouponTicketBinding(ConstraintLayout rootView, Group groupUse, AppCompatImageView ivCover1, AppCompatImageView ivCover2, AppCompatImageView ivCover3, TextView tvExpiresTime, TextView tvExpiring, TextView tvGiveAway, TextView tvNum, TextView tvTitle, TextView tvUnit) {
        this.rootView = rootView;
        this.groupUse = groupUse;
        this.ivCover1 = ivCover1;
        this.ivCover2 = ivCover2;
        this.ivCover3 = ivCover3;
        this.tvExpiresTime = tvExpiresTime;
        this.tvExpiring = tvExpiring;
        this.tvGiveAway = tvGiveAway;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root has no layout params from a
     * container.
     */
    public static ItemCouponTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, then adds the root with addView. This
     * way bind receives the layout's own root rather than the parent. Attaching requires a
     * non-null parent.
     */
    public static ItemCouponTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCouponTicketBinding bind(View rootView) {
        int id;
        // Every lookup first records its id, so breaking out leaves id set to the view that was
        // not found. For example, with ivCover2 missing, groupUse and ivCover1 are found and the
        // exception names ivCover2's resource.
        missingId: {
            id = R.id.groupUse;
            Group groupUse = ViewBindings.findChildViewById(rootView, id);
            if (groupUse == null) {
                break missingId;
            }
            id = R.id.ivCover1;
            AppCompatImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover1 == null) {
                break missingId;
            }
            id = R.id.ivCover2;
            AppCompatImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover2 == null) {
                break missingId;
            }
            id = R.id.ivCover3;
            AppCompatImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover3 == null) {
                break missingId;
            }
            id = R.id.tvExpiresTime;
            TextView tvExpiresTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiresTime == null) {
                break missingId;
            }
            id = R.id.tvExpiring;
            TextView tvExpiring = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiring == null) {
                break missingId;
            }
            id = R.id.tvGiveAway;
            TextView tvGiveAway = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveAway == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }
            // Reached only with all ten views non-null. The cast of the root throws
            // ClassCastException for a root of another type.
            return new ItemCouponTicketBinding((ConstraintLayout) rootView, groupUse, ivCover1, ivCover2, ivCover3, tvExpiresTime, tvExpiring, tvGiveAway, tvNum, tvTitle, tvUnit);
        }
        // getResourceName yields the package-qualified resource name, which makes the
        // NullPointerException message readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
