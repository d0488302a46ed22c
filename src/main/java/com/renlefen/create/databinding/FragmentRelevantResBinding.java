/*
 * View binding of the fragment_relevant_res layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Wraps the relevant-resources screen's root with typed references to a back image, two lists and
 * a close view. Both inflate overloads pass the inflated root to bind. bind checks the four ids in
 * order and calls the constructor only when each is found; otherwise it throws with the first
 * missing id's name. The root must be a ConstraintLayout for bind's cast.
 */
public final class FragmentRelevantResBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    /**
     * One of two RecyclerViews in the layout; this one is bound from id rcy, the other from
     * recyclerView.
     */
    public final RecyclerView rcy;
    public final RecyclerView recyclerView;
    public final View btnClose;

    public FragmentRelevantResBinding(ConstraintLayout rootView, ImageView ivBack, RecyclerView rcy, RecyclerView recyclerView, View btnClose) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rcy = rcy;
        this.recyclerView = recyclerView;
        this.btnClose = btnClose;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Equivalent to a null parent with no attaching.
     */
    public static FragmentRelevantResBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, and then it needs a non-null parent.
     */
    public static FragmentRelevantResBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_relevant_res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRelevantResBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress so the failure message can name it.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.btnClose;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            // Reached only when all four views were found.
            return new FragmentRelevantResBinding((ConstraintLayout) rootView, ivBack, rcy, recyclerView, btnClose);
        }
        // Example: in a layout without rcy, the ivBack check passes and the break leaves id on rcy
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
