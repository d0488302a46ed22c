/*
 * View binding of the fragment_change_paint_style layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the root ConstraintLayout and five child views of the paint style screen: two state
 * layouts, a level list, a style RecyclerView and a toolbar. An instance exists only once all five
 * are found, so none of the fields is null.
 */
public final class FragmentChangePaintStyleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound from R.id.multiply; it is a separate view from paintLevelMultiply, which shares its
     * type but is bound from its own id.
     */
    public final MultipleStateLayout multiply;
    public final LinearLayoutCompat paintLevelList;
    public final MultipleStateLayout paintLevelMultiply;
    public final RecyclerView paintStyleList;
    public final ToolbarView toolbar;

    public FragmentChangePaintStyleBinding(ConstraintLayout rootView, MultipleStateLayout multiply, LinearLayoutCompat paintLevelList, MultipleStateLayout paintLevelMultiply, RecyclerView paintStyleList, ToolbarView toolbar) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.paintLevelList = paintLevelList;
        this.paintLevelMultiply = paintLevelMultiply;
        this.paintStyleList = paintStyleList;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller decides where the root
     * goes.
     */
    public static FragmentChangePaintStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater sees parent only for layout params, since attach is false; the root is added
     * afterwards with addView when attachToParent is true, which then requires a non-null parent.
     */
    public static FragmentChangePaintStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_paint_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the five required views in declaration order and either returns a full binding or
     * throws for the first one absent; the lookups do not change the view tree.
     */
    public static FragmentChangePaintStyleBinding bind(View rootView) {
        int id;
        // id is rewritten just before every lookup, so when a break leaves the block it holds the
        // id of the view that failed. For example, if multiply and paint_level_list exist but
        // paint_level_multiply does not, the third check breaks and id is
        // R.id.paint_level_multiply.
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.paint_level_list;
            LinearLayoutCompat paintLevelList = ViewBindings.findChildViewById(rootView, id);
            if (paintLevelList == null) {
                break missingId;
            }
            id = R.id.paint_level_multiply;
            MultipleStateLayout paintLevelMultiply = ViewBindings.findChildViewById(rootView, id);
            if (paintLevelMultiply == null) {
                break missingId;
            }
            id = R.id.paint_style_list;
            RecyclerView paintStyleList = ViewBindings.findChildViewById(rootView, id);
            if (paintStyleList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new FragmentChangePaintStyleBinding((ConstraintLayout) rootView, multiply, paintLevelList, paintLevelMultiply, paintStyleList, toolbar);
        }
        // Reached only through a break; the id becomes a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
