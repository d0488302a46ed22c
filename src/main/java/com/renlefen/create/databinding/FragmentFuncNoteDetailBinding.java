/*
 * View binding of the fragment_func_note_detail layout: its root and the views callers reach by id.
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
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Holds fragment_func_note_detail's ConstraintLayout root with a ScrollingPagerIndicator, a number
 * TextView, a MultipleStateLayout, a ToolbarView and a ViewPager2.
 */
public final class FragmentFuncNoteDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ScrollingPagerIndicator dotIndicator;
    public final MultipleStateLayout multiply;
    public final TextView numberIndicator;
    public final ToolbarView toolbar;
    public final ViewPager2 viewpager;

    /**
     * Stores the five views and the root exactly as passed.
     */
    public FragmentFuncNoteDetailBinding(ConstraintLayout rootView, ScrollingPagerIndicator dotIndicator, MultipleStateLayout multiply, TextView numberIndicator, ToolbarView toolbar, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.dotIndicator = dotIndicator;
        this.multiply = multiply;
        this.numberIndicator = numberIndicator;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    public View getRoot() {
        // Returns the root ConstraintLayout.
        return rootView;
    }

    public static FragmentFuncNoteDetailBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentFuncNoteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_func_note_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFuncNoteDetailBinding bind(View rootView) {
        // Overwritten before each lookup; after a break, it holds the missing ID.
        int id;
        missingId: {
            id = R.id.dot_indicator;
            // The indicator class comes from an outside library. A view of another class under
            // dot_indicator fails the assignment with ClassCastException rather than taking the
            // missing-view path.
            ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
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
            // Last lookup. A missing viewpager is reported only if the four earlier views were all
            // found.
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            // Only reached with every view present; the root must be a ConstraintLayout.
            return new FragmentFuncNoteDetailBinding((ConstraintLayout) rootView, dotIndicator, multiply, numberIndicator, toolbar, viewpager);
        }
        // Names the first missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
