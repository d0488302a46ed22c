/*
 * View binding of the fragment_rich_text layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Holds the fragment_rich_text views found once at bind time, so callers use these fields instead
 * of repeated id lookups. Every reference is final and is set only by the constructor.
 */
public final class FragmentRichTextBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the given view to ConstraintLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final MultipleStateLayout multiply;
    public final TextView rich;
    public final NestedScrollView scrollView;
    public final TextView subtitle;
    public final TextView title;
    public final TextView tvTitle;
    public final View closeView;

    /**
     * Stores the references without checking them. bind is the path that guarantees every argument
     * is non-null.
     */
    public FragmentRichTextBinding(ConstraintLayout rootView, ImageView ivBack, MultipleStateLayout multiply, TextView rich, NestedScrollView scrollView, TextView subtitle, TextView title, TextView tvTitle, View closeView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.multiply = multiply;
        this.rich = rich;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.title = title;
        this.tvTitle = tvTitle;
        this.closeView = closeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until one is
     * added.
     */
    public static FragmentRichTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate even when not attaching, so the root's layout parameters can
     * be built for that parent. Attaching is then done by hand, so parent must be non-null
     * whenever attachToParent is true.
     */
    public static FragmentRichTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rich_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id in a fixed order and stops at the first one not found among the
     * root's descendants.
     */
    public static FragmentRichTextBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed. For example,
        // a layout missing rich breaks at that check with id equal to R.id.rich.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rich;
            TextView rich = ViewBindings.findChildViewById(rootView, id);
            if (rich == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.closeView;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned a view.
            return new FragmentRichTextBinding((ConstraintLayout) rootView, ivBack, multiply, rich, scrollView, subtitle, title, tvTitle, closeView);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
