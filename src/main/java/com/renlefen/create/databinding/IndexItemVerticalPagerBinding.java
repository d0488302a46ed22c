/*
 * View binding of the index_item_vertical_pager layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;

/**
 * Holds the root of the index_item_vertical_pager layout with its all and title text views, the vp
 * pager and the rcy list. It has no rec field.
 */
public final class IndexItemVerticalPagerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final TextView all;
    public final TextView title;
    public final ViewPager2 vp;
    public final RecyclerView rcy;

    /**
     * The form bind uses after it has resolved and null-checked every child.
     */
    public IndexItemVerticalPagerBinding(RelativeLayout rootView, TextView all, TextView title, ViewPager2 vp, RecyclerView rcy) {
        this.rootView = rootView;
        this.all = all;
        this.title = title;
        this.vp = vp;
        this.rcy = rcy;
        this.root = this.rootView;
    }

    /**
     * Takes no list argument. rcy comes from findViewById on the root and is null if the layout
     * lacks R.id.rcy, so this path can leave rcy null where bind would throw.
     */
    public IndexItemVerticalPagerBinding(RelativeLayout rootView, TextView all, TextView title, ViewPager2 vp) {
        this.rootView = rootView;
        this.all = all;
        this.title = title;
        this.vp = vp;
        this.rcy = rootView.findViewById(R.id.rcy);
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IndexItemVerticalPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent only on request. A null parent with
     * attachToParent true fails at addView.
     */
    public static IndexItemVerticalPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_item_vertical_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all, title, vp and rcy in that order. id tracks the id being tried, so the first
     * null exits with that id. For example, if vp is missing, the message names vp even when rcy
     * exists.
     */
    public static IndexItemVerticalPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.all;
            TextView all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a RelativeLayout.
            return new IndexItemVerticalPagerBinding((RelativeLayout) rootView, all, title, vp, rcy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
