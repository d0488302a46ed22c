/*
 * View binding of the item_gift_add_user_left layout: its root and the views callers reach by id.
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
 * Binds a root plus three children. bind yields an instance only when all three exist under the
 * root.
 */
public final class ItemGiftAddUserLeftBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Found by id under the root, so it is a separate view from rootView even though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout container;
    public final ImageView ivSelect;
    public final TextView tvHadAward;

    /**
     * Stores the views as passed, with no checks.
     */
    public ItemGiftAddUserLeftBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView ivSelect, TextView tvHadAward) {
        this.rootView = rootView;
        this.container = container;
        this.ivSelect = ivSelect;
        this.tvHadAward = tvHadAward;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemGiftAddUserLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent combined with attachToParent true throws at addView. A null parent with false
     * simply returns an unattached root.
     */
    public static ItemGiftAddUserLeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_add_user_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks container, then ivSelect, then tvHadAward, and the first one absent ends the search.
     * For example, if only tvHadAward is absent, id ends as R.id.tvHadAward.
     */
    public static ItemGiftAddUserLeftBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.tvHadAward;
            TextView tvHadAward = ViewBindings.findChildViewById(rootView, id);
            if (tvHadAward == null) {
                break missingId;
            }
            return new ItemGiftAddUserLeftBinding((ConstraintLayout) rootView, container, ivSelect, tvHadAward);
        }
        // Builds the message from the resource entry name of the missing id, not from its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
