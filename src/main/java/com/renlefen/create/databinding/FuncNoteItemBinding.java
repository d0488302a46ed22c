/*
 * View binding of the func_note_item layout: its root and the views callers reach by id.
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
import com.renlefen.create.widget.PriceTagView;

/**
 * Binds the func_note_item layout: a content text, an image, a PriceTagView tag, and title and
 * type texts. bind looks up the five children in a fixed order and throws a NullPointerException
 * naming the first absent one. When all are present, the root is cast to ConstraintLayout and the
 * constructor stores the six references without further checks. Both static inflate methods create
 * the tree and route it through bind, so they share that failure path.
 */
public final class FuncNoteItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView content;
    public final ImageView resourceImg;
    public final PriceTagView resourceTag;
    public final TextView resourceTitle;
    public final TextView resourceType;

    /**
     * Three parameters are TextView, so content, resourceTitle and resourceType must keep this
     * order; swapped arguments still compile.
     */
    public FuncNoteItemBinding(ConstraintLayout rootView, TextView content, ImageView resourceImg, PriceTagView resourceTag, TextView resourceTitle, TextView resourceType) {
        this.rootView = rootView;
        this.content = content;
        this.resourceImg = resourceImg;
        this.resourceTag = resourceTag;
        this.resourceTitle = resourceTitle;
        this.resourceType = resourceType;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FuncNoteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. parent is passed even when not attaching so
     * the root gets layout params from it.
     */
    public static FuncNoteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.func_note_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FuncNoteItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.resource_img;
            ImageView resourceImg = ViewBindings.findChildViewById(rootView, id);
            if (resourceImg == null) {
                break missingId;
            }
            // The view with id resource_tag must be a PriceTagView. A different class fails with
            // ClassCastException on this assignment, not through the missing-id path.
            id = R.id.resource_tag;
            PriceTagView resourceTag = ViewBindings.findChildViewById(rootView, id);
            if (resourceTag == null) {
                break missingId;
            }
            id = R.id.resource_title;
            TextView resourceTitle = ViewBindings.findChildViewById(rootView, id);
            if (resourceTitle == null) {
                break missingId;
            }
            id = R.id.resource_type;
            TextView resourceType = ViewBindings.findChildViewById(rootView, id);
            if (resourceType == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new FuncNoteItemBinding((ConstraintLayout) rootView, content, resourceImg, resourceTag, resourceTitle, resourceType);
        }
        // id holds the id of the failed lookup, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
