/*
 * View binding of the fragment_user_experience layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.NestedVRecyclerView;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RecyclerViewHelpFrameLayout;

/**
 * Holds typed references to the views of the fragment_user_experience layout, so callers do not
 * repeat id lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. When all five are found, bind casts the root to
 * RecyclerViewHelpFrameLayout and hands everything to the constructor, which only stores them. The
 * references are fixed once built and stay tied to that one inflated tree.
 */
public final class FragmentUserExperienceBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it with this concrete type, so callers need no
     * cast.
     */
    public final RecyclerViewHelpFrameLayout rootView;
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout clExperienceAdd;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final NestedVRecyclerView rvUserExperience;

    public FragmentUserExperienceBinding(RecyclerViewHelpFrameLayout rootView, ConstraintLayout clEmpty, ConstraintLayout clExperienceAdd, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, NestedVRecyclerView rvUserExperience) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.clExperienceAdd = clExperienceAdd;
        this.multiply = multiply;
        this.refresh = refresh;
        this.rvUserExperience = rvUserExperience;
    }

    @Override
    public RecyclerViewHelpFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays unattached and gets no layout params from a
     * container.
     */
    public static FragmentUserExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, parent is dereferenced at
     * addView.
     */
    public static FragmentUserExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from that parent without adding it; the add happens below only when asked for.
        View root = inflater.inflate(R.layout.fragment_user_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree. rootView must be a RecyclerViewHelpFrameLayout, or the
     * cast at construction throws ClassCastException.
     */
    public static FragmentUserExperienceBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the missing id. Checks run
        // top to bottom: with both cl_empty and refresh absent, the error names cl_empty.
        missingId: {
            id = R.id.cl_empty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }
            id = R.id.cl_experience_add;
            ConstraintLayout clExperienceAdd = ViewBindings.findChildViewById(rootView, id);
            if (clExperienceAdd == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.rv_user_experience;
            NestedVRecyclerView rvUserExperience = ViewBindings.findChildViewById(rootView, id);
            if (rvUserExperience == null) {
                break missingId;
            }
            return new FragmentUserExperienceBinding((RecyclerViewHelpFrameLayout) rootView, clEmpty, clExperienceAdd, multiply, refresh, rvUserExperience);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
