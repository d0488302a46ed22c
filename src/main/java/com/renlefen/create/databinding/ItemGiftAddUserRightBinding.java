/*
 * View binding of the item_gift_add_user_right layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds five views found under the root. One of them shares the id constant R.id.container with
 * the left-side row binding, because R.id holds one constant per id name across layouts.
 */
public final class ItemGiftAddUserRightBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Looked up with the same R.id.container as the left-side binding; each lookup searches only
     * under its own root, so the two do not collide.
     */
    public final ConstraintLayout container;
    public final TextView tvName;
    public final TextView tvNo;
    public final TextView tvPrizeName;
    public final TextView tvTime;

    /**
     * Callers building this by hand must supply every view themselves, since no lookup or null
     * check happens here.
     */
    public ItemGiftAddUserRightBinding(ConstraintLayout rootView, ConstraintLayout container, TextView tvName, TextView tvNo, TextView tvPrizeName, TextView tvTime) {
        this.rootView = rootView;
        this.container = container;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvPrizeName = tvPrizeName;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemGiftAddUserRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the returned view is this layout's root, then attaches it
     * only on request. With attachToParent true, parent must not be null or addView throws.
     */
    public static ItemGiftAddUserRightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_add_user_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs five lookups in field order. A missing tvNo, for instance, leaves id as R.id.tvNo, and
     * tvPrizeName and tvTime are never searched.
     */
    public static ItemGiftAddUserRightBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }
            id = R.id.tvPrizeName;
            TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeName == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // The cast comes last, so a root of another type only surfaces after all children are
            // found.
            return new ItemGiftAddUserRightBinding((ConstraintLayout) rootView, container, tvName, tvNo, tvPrizeName, tvTime);
        }
        // The exception carries the resource entry name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
