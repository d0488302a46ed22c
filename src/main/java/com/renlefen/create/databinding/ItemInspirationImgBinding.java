/*
 * View binding of the item_inspiration_img layout: its root and the views callers reach by id.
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
 * Binds four required children of one row layout. Both image views must be present for bind to
 * succeed.
 */
public final class ItemInspirationImgBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.img, the same id constant other layouts use; the lookup is confined to this
     * root.
     */
    public final ImageView img;
    public final ImageView imgSecond;
    public final TextView tvContent;
    public final TextView tvMain;

    /**
     * Assigns the views directly, with no lookup or null check.
     */
    public ItemInspirationImgBinding(ConstraintLayout rootView, ImageView img, ImageView imgSecond, TextView tvContent, TextView tvMain) {
        this.rootView = rootView;
        this.img = img;
        this.imgSecond = imgSecond;
        this.tvContent = tvContent;
        this.tvMain = tvMain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemInspirationImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached to parent only when asked, and then via addView; with a null parent
     * that call throws.
     */
    public static ItemInspirationImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inspiration_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is set before its lookup so the failure message can name it. For example, if tv_main
     * is absent while the other three exist, three lookups succeed, the fourth breaks, and tv_main
     * is reported.
     */
    public static ItemInspirationImgBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.img_second;
            ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
            if (imgSecond == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_main;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws after all children were
            // found.
            return new ItemInspirationImgBinding((ConstraintLayout) rootView, img, imgSecond, tvContent, tvMain);
        }
        // Converts the missing id to its resource entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
