/*
 * View binding of the item_inspiration_tag layout: its root and the views callers reach by id.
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
 * Binds an image, a list and a title. The RecyclerView is only found here; no adapter or layout
 * manager is set on it in this class.
 */
public final class ItemInspirationTagBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView img;
    /**
     * May be null only if built through the constructor with a null argument; bind refuses to
     * return without it.
     */
    public final RecyclerView rcyTag;
    public final TextView tvMain;

    /**
     * Does not check its arguments; bind performs the checks before calling it.
     */
    public ItemInspirationTagBinding(ConstraintLayout rootView, ImageView img, RecyclerView rcyTag, TextView tvMain) {
        this.rootView = rootView;
        this.img = img;
        this.rcyTag = rcyTag;
        this.tvMain = tvMain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemInspirationTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added to parent after inflation; a null parent then
     * throws a NullPointerException at addView.
     */
    public static ItemInspirationTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inspiration_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up img, rcy_tag and tv_main in that order, and the first missing one decides the
     * reported id. If only rcy_tag is absent, the message names rcy_tag.
     */
    public static ItemInspirationTagBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.rcy_tag;
            RecyclerView rcyTag = ViewBindings.findChildViewById(rootView, id);
            if (rcyTag == null) {
                break missingId;
            }
            id = R.id.tv_main;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }
            return new ItemInspirationTagBinding((ConstraintLayout) rootView, img, rcyTag, tvMain);
        }
        // Runs only after a break, when id holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
