/*
 * View binding of the item_more_drawer_content layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds a root and seven children, including a ConstraintLayout, a Group, a RecyclerView and four
 * text views. All seven must exist under the root.
 */
public final class ItemMoreDrawerContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A child layout found under R.id.cl; it is not the root itself, because the lookup searches
     * below rootView.
     */
    public final ConstraintLayout cl;
    /**
     * A ConstraintLayout Group is a helper object that appears in the view tree, so it is found
     * and checked like any other child.
     */
    public final Group groupDate;
    public final RecyclerView rcy;
    public final TextView tvDate;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvWeek;

    /**
     * Assigns the eight views exactly as given; no lookup happens here.
     */
    public ItemMoreDrawerContentBinding(ConstraintLayout rootView, ConstraintLayout cl, Group groupDate, RecyclerView rcy, TextView tvDate, TextView tvSubtitle, TextView tvTitle, TextView tvWeek) {
        this.rootView = rootView;
        this.cl = cl;
        this.groupDate = groupDate;
        this.rcy = rcy;
        this.tvDate = tvDate;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemMoreDrawerContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true. A
     * null parent in that case throws at addView.
     */
    public static ItemMoreDrawerContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_drawer_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cl first and tvWeek last. Because id is reassigned before every lookup, a null
     * result leaves id on the view that was not found. For example, if groupDate is absent, cl was
     * found but is discarded, id stays R.id.groupDate, and the remaining five are never searched.
     */
    public static ItemMoreDrawerContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.groupDate;
            Group groupDate = ViewBindings.findChildViewById(rootView, id);
            if (groupDate == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }
            // Every argument has passed its null check by this point; the remaining failure is a
            // root that is not a ConstraintLayout.
            return new ItemMoreDrawerContentBinding((ConstraintLayout) rootView, cl, groupDate, rcy, tvDate, tvSubtitle, tvTitle, tvWeek);
        }
        // Looks up the resource entry name of the missing id so the message shows a name rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
