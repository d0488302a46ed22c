/*
 * View binding of the item_my_course layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Inflates or wraps the item_my_course layout and stores its id-bearing children in final fields,
 * so callers read them without repeated lookups. Both inflate overloads end in bind, which finds
 * cover, name, subtitle and viewLine and throws on the first one that is absent. The two
 * constructors only store what they receive, except that the shorter one finds viewLine itself.
 * root and rootView refer to the same ConstraintLayout.
 */
public final class ItemMyCourseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Alias of rootView, assigned last in both constructors, so either name gives the same layout
     * object.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView cover;
    public final TextView name;
    public final TextView subtitle;
    public final View viewLine;

    public ItemMyCourseBinding(ConstraintLayout rootView, AppCompatImageView cover, TextView name, TextView subtitle, View viewLine) {
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
        this.subtitle = subtitle;
        this.viewLine = viewLine;
        this.root = this.rootView;
    }

    /**
     * Takes three children and looks up viewLine with rootView.findViewById, which returns null
     * when the id is absent; bind throws in that case instead.
     */
    public ItemMyCourseBinding(ConstraintLayout rootView, AppCompatImageView cover, TextView name, TextView subtitle) {
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
        this.subtitle = subtitle;
        this.viewLine = rootView.findViewById(R.id.viewLine);
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and is never attached.
     */
    public static ItemMyCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; attaching happens only through
        // addView below, while a non-null parent still supplies layout params. If attachToParent
        // is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_my_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cover, name, subtitle and viewLine in that order; any null leaves the labelled
     * block with id still holding that view's id. For example, if both subtitle and viewLine are
     * absent, subtitle is reported because it is checked first.
     */
    public static ItemMyCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemMyCourseBinding((ConstraintLayout) rootView, cover, name, subtitle, viewLine);
        }
        // Converts the numeric id into its resource name so the message names the view instead of
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
