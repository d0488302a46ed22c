/*
 * View binding of the index_item_recycler layout: its root and the views callers reach by id.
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
import com.renlefen.create.R;

/**
 * Holds the root of the index_item_recycler layout together with its all and title text views and
 * its rec list.
 */
public final class IndexItemRecyclerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Alias of rootView, set in the constructor after the other fields.
     */
    public final RelativeLayout root;
    public final TextView all;
    public final RecyclerView rec;
    public final TextView title;

    public IndexItemRecyclerBinding(RelativeLayout rootView, TextView all, RecyclerView rec, TextView title) {
        this.rootView = rootView;
        this.all = all;
        this.rec = rec;
        this.title = title;
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IndexItemRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation, and the view is added to it
     * afterwards only when attachToParent is true. A null parent with true fails at addView.
     */
    public static IndexItemRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_item_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks all, rec and title in that order and returns a binding only when all three are found.
     * The first null leaves id set to that view. For example, if all and rec are found but title
     * is not, the message names title.
     */
    public static IndexItemRecyclerBinding bind(View rootView) {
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
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new IndexItemRecyclerBinding((RelativeLayout) rootView, all, rec, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
