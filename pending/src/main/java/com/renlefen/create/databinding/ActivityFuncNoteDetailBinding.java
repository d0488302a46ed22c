/*
 * View binding of the activity_func_note_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the root ConstraintLayout of activity_func_note_detail, four typed child views and one
 * plain View.
 */
public final class ActivityFuncNoteDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final TextView numberIndicator;
    public final ToolbarView toolbar;
    public final ViewPager2 viewpager;
    /**
     * Typed only as View, so any widget-specific use needs a cast.
     */
    public final View pageIndicator;

    /**
     * Used by bind, which passes pageIndicator already checked to be non-null.
     */
    public ActivityFuncNoteDetailBinding(ConstraintLayout rootView, MultipleStateLayout multiply, TextView numberIndicator, ToolbarView toolbar, ViewPager2 viewpager, View pageIndicator) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.numberIndicator = numberIndicator;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
        this.pageIndicator = pageIndicator;
    }

    /**
     * Omits pageIndicator and finds it with findViewById on rootView. That returns null when the
     * id is absent, so pageIndicator can be null only on this path.
     */
    public ActivityFuncNoteDetailBinding(ConstraintLayout rootView, MultipleStateLayout multiply, TextView numberIndicator, ToolbarView toolbar, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.numberIndicator = numberIndicator;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
        this.pageIndicator = rootView.findViewById(R.id.page_indicator);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityFuncNoteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFuncNoteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_func_note_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up five views, checking page_indicator last. The first missing id wins, so a layout
     * without both toolbar and page_indicator reports toolbar.
     */
    public static ActivityFuncNoteDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.number_indicator;
            TextView numberIndicator = ViewBindings.findChildViewById(rootView, id);
            if (numberIndicator == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            // Unlike the five-argument constructor, bind treats page_indicator as required and
            // throws when it is absent.
            id = R.id.page_indicator;
            View pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }
            // The root cast happens only after all five lookups succeed.
            return new ActivityFuncNoteDetailBinding((ConstraintLayout) rootView, multiply, numberIndicator, toolbar, viewpager, pageIndicator);
        }
        // Builds the message from the id that failed, for example
        // com.renlefen.create:id/page_indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
