/*
 * View binding of the default_avatar_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the views of default_avatar_slide_view, all four of its child views required by bind,
 * under a ConstraintLayout root.
 */
public final class DefaultAvatarSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final TextView cancel;
    public final TextView confirm;
    public final RecyclerView defaultAvatarList;

    /**
     * Used by bind once back, cancel, confirm and default_avatar_list are all found, so no field
     * is null.
     */
    public DefaultAvatarSlideViewBinding(ConstraintLayout rootView, ImageView back, TextView cancel, TextView confirm, RecyclerView defaultAvatarList) {
        this.rootView = rootView;
        this.back = back;
        this.cancel = cancel;
        this.confirm = confirm;
        this.defaultAvatarList = defaultAvatarList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
     * attached.
     */
    public static DefaultAvatarSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultAvatarSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the root unattached during inflation, so parent only supplies layout params;
        // addView below attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.default_avatar_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up back, cancel, confirm and default_avatar_list in that order; the first one absent
     * ends the search and is reported by resource name.
     */
    public static DefaultAvatarSlideViewBinding bind(View rootView) {
        int id;
        // Assigning id before each lookup lets the single throw after this labelled block name
        // whichever view was missing.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.default_avatar_list;
            RecyclerView defaultAvatarList = ViewBindings.findChildViewById(rootView, id);
            if (defaultAvatarList == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
            return new DefaultAvatarSlideViewBinding((ConstraintLayout) rootView, back, cancel, confirm, defaultAvatarList);
        }
        // For example, if the avatar list is absent, the message carries the resource name of
        // R.id.default_avatar_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
