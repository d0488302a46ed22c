/*
 * View binding of the item_draws_more layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;

/**
 * Instances come from bind, either directly or through inflate. Each field then holds one view of
 * a single inflated row, so callers read views through final fields and need no repeated id
 * lookups.
 */
public final class ItemDrawsMoreBinding implements ViewBinding {
    /**
     * This is the object getRoot returns. bind casts the inflated root to ConstraintLayout, so a
     * layout whose top element is another type fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final RoundImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvTag;
    public final TextView tvTitle;
    public final View viewLine;

    /**
     * Stores the arguments without checking them; only bind guarantees that none of them is null.
     */
    public ItemDrawsMoreBinding(ConstraintLayout rootView, RoundImageView ivAvatar, TextView tvName, TextView tvTag, TextView tvTitle, View viewLine) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemDrawsMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, so a given parent only supplies layout params for the
     * root. The root is added to parent by hand only when attachToParent is true. A null parent
     * with attachToParent true fails at addView with a NullPointerException.
     */
    public static ItemDrawsMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_draws_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the children in a fixed order inside a labeled block. id is set before each lookup, so
     * a null result breaks out with id still naming that view. For example, if tvName is found but
     * tvTag is not, id ends as R.id.tvTag and only tvTag is reported, even if tvTitle is also
     * absent.
     */
    public static ItemDrawsMoreBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivAvatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            return new ItemDrawsMoreBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvTag, tvTitle, viewLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
