/*
 * View binding of the item_lesson_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds seven required children of one row layout. Any missing child makes bind throw instead of
 * returning a binding.
 */
public final class ItemLessonItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Declared as AppCompatImageView rather than ImageView. The view found under this id must be
     * one, or the assignment in bind throws a ClassCastException.
     */
    public final AppCompatImageView ivCover;
    public final ImageView ivLock;
    public final ImageView ivMore;
    public final TextView tvFree;
    public final TextView tvSubTitle;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Callers using this directly bypass bind's checks and must pass non-null views themselves if
     * the fields are to be usable.
     */
    public ItemLessonItemBinding(ConstraintLayout rootView, AppCompatImageView ivCover, ImageView ivLock, ImageView ivMore, TextView tvFree, TextView tvSubTitle, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivLock = ivLock;
        this.ivMore = ivMore;
        this.tvFree = tvFree;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static ItemLessonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout's root. Attaching happens
     * afterwards only on request, and a null parent then throws.
     */
    public static ItemLessonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lesson_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches ivCover, ivLock, ivMore, tvFree, tvSubTitle, tvTime and tvTitle in that order. The
     * generic lookup's result is cast to each variable's declared type, so a view of the wrong
     * class throws ClassCastException instead of being reported as missing. For example, if ivMore
     * is absent, id ends as R.id.ivMore.
     */
    public static ItemLessonItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.ivLock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.tvFree;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all seven children were found; the cast here checks the root
            // element's type.
            return new ItemLessonItemBinding((ConstraintLayout) rootView, ivCover, ivLock, ivMore, tvFree, tvSubTitle, tvTime, tvTitle);
        }
        // The first id not found in the listed order is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
