/*
 * View binding of the index_item_big_and_small_rectangle_item layout: its root and the views callers reach by id.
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
import com.renlefen.create.widget.NestedScrollHost;

/**
 * Holds the views of the index_item_big_and_small_rectangle_item layout so callers can reach them
 * through fields instead of repeated lookups. Instances come from inflate, from bind, or from one
 * of the two constructors.
 */
public final class IndexItemBigAndSmallRectangleItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Refers to the same object as rootView and is assigned last in each constructor, so either
     * name can be used.
     */
    public final RelativeLayout root;
    public final TextView all;
    public final RecyclerView rec;
    public final TextView title;
    public final ViewPager2 vp;
    public final RecyclerView rcy;

    /**
     * Receives every child already resolved; bind calls this form only after checking that none of
     * them is null.
     */
    public IndexItemBigAndSmallRectangleItemBinding(RelativeLayout rootView, TextView all, RecyclerView rec, TextView title, ViewPager2 vp, RecyclerView rcy) {
        this.rootView = rootView;
        this.all = all;
        this.rec = rec;
        this.title = title;
        this.vp = vp;
        this.rcy = rcy;
        this.root = this.rootView;
    }

    /**
     * The last argument is not stored. rcy is found by a separate findViewById call on the root,
     * which yields null when no view has R.id.rcy.
     */
    public IndexItemBigAndSmallRectangleItemBinding(RelativeLayout rootView, TextView all, RecyclerView rec, TextView title, ViewPager2 vp, NestedScrollHost vpHost) {
        this.rootView = rootView;
        this.all = all;
        this.rec = rec;
        this.title = title;
        this.vp = vp;
        this.rcy = rootView.findViewById(R.id.rcy);
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IndexItemBigAndSmallRectangleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout params, then adds the
     * view itself when asked. Passing true with a null parent throws a NullPointerException at
     * addView.
     */
    public static IndexItemBigAndSmallRectangleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_item_big_and_small_rectangle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the five required children in a fixed order: all, rec, title, vp, rcy. id always
     * holds the id currently being tried, so a null result breaks out with id naming that view.
     * For example, if all is present but rec is absent, the block exits with id equal to R.id.rec
     * and the error names rec.
     */
    public static IndexItemBigAndSmallRectangleItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.all;
            TextView all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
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
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new IndexItemBigAndSmallRectangleItemBinding((RelativeLayout) rootView, all, rec, title, vp, rcy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException that carries its full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
