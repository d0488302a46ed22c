/*
 * View binding of the item_send_gift layout: its root and the views callers reach by id.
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
 * Binds a ConstraintLayout root to two TextViews and a plain View; the root can be reached under
 * three names: rootView, root and getRoot().
 */
public final class ItemSendGiftBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Not looked up by id; it is the root itself, set at the end of the constructor.
     */
    public final ConstraintLayout root;
    public final TextView tvName;
    public final TextView tvNotice;
    /**
     * Typed as View, so any kind of view under viewLine is accepted.
     */
    public final View viewLine;

    public ItemSendGiftBinding(ConstraintLayout rootView, TextView tvName, TextView tvNotice, View viewLine) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.viewLine = viewLine;
        // Copies rootView after it has been assigned above; reading root therefore yields the same
        // ConstraintLayout that getRoot() returns.
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemSendGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSendGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added only when asked; a null parent together with
        // true would fail in addView.
        View root = inflater.inflate(R.layout.item_send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSendGiftBinding bind(View rootView) {
        int id;
        // Stops at the first null lookup, leaving id set to that view's id for the error message.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }
            // A generic View lookup can only fail by being absent, never by having the wrong
            // class.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // The root cast happens only after all three children were found, so a missing child
            // is reported before a wrong root type.
            return new ItemSendGiftBinding((ConstraintLayout) rootView, tvName, tvNotice, viewLine);
        }
        // Turns the numeric id into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
