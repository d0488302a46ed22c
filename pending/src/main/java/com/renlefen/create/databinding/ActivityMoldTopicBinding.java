/*
 * View binding of the activity_mold_topic layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the activity_mold_topic root and four child views. Any binding returned by bind has all
 * four present.
 */
public final class ActivityMoldTopicBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rec;
    public final PofiSmartRefreshLayout refresh;
    public final ToolbarView toolbar;

    public ActivityMoldTopicBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rec, PofiSmartRefreshLayout refresh, ToolbarView toolbar) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rec = rec;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMoldTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater call never attaches; addView runs afterwards only on request. Either way the
     * returned binding wraps the newly inflated root, not the parent.
     */
    public static ActivityMoldTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mold_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks multiply, rec, refresh and toolbar in that order and stops at the first null.
     * findChildViewById is generic, so a view found under one of these ids but of another class
     * throws ClassCastException at the assignment rather than reaching the null check.
     */
    public static ActivityMoldTopicBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }
            id = R.id.refresh;
            // The view under refresh must be a PofiSmartRefreshLayout, not just any refresh
            // layout, or the assignment fails.
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityMoldTopicBinding((ConstraintLayout) rootView, multiply, rec, refresh, toolbar);
        }
        // Because id is reassigned before each lookup, a layout lacking both rec and toolbar
        // reports rec, the earlier of the two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
