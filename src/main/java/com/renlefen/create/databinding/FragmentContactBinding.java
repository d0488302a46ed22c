/*
 * View binding of the fragment_contact layout: its root and the views callers reach by id.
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
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the contact screen's root ConstraintLayout with its state layout, RecyclerView and
 * toolbar; bind returns an instance only when all three are found.
 */
public final class FragmentContactBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView recyclerView;
    public final ToolbarView toolbar;

    public FragmentContactBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView recyclerView, ToolbarView toolbar) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller places the root itself.
     */
    public static FragmentContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent informs the root's layout params while the inflater leaves it unattached; addView
     * attaches it only on a true attachToParent, which then needs a non-null parent.
     */
    public static FragmentContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks for multiply, recycler_view and toolbar in that order and stops at the first one
     * absent.
     */
    public static FragmentContactBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a null result breaks out of this block, id is that
        // view's id.
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Every lookup succeeded; casting the root to ConstraintLayout throws
            // ClassCastException if the layout's root is another type.
            return new FragmentContactBinding((ConstraintLayout) rootView, multiply, recyclerView, toolbar);
        }
        // Names the missing view in the exception, e.g. a layout without recycler_view fails at
        // the second check and reports that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
