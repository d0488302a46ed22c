/*
 * View binding of the fragment_change_job layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;
import com.weigan.loopview.LoopView;

/**
 * Binding for the fragment_change_job layout: a mask view, a MultipleStateLayout, a toolbar and
 * two LoopView wheels named child and parent, all required.
 */
public final class FragmentChangeJobBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A plain View, so any view type found under mask_board is accepted.
     */
    public final View maskBoard;
    public final MultipleStateLayout multiply;
    public final ToolbarView toolbar;
    public final LoopView wvChild;
    public final LoopView wvParent;

    public FragmentChangeJobBinding(ConstraintLayout rootView, View maskBoard, MultipleStateLayout multiply, ToolbarView toolbar, LoopView wvChild, LoopView wvParent) {
        this.rootView = rootView;
        this.maskBoard = maskBoard;
        this.multiply = multiply;
        this.toolbar = toolbar;
        this.wvChild = wvChild;
        this.wvParent = wvParent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangeJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the root itself is returned. It adds the root to parent only
     * on request, which requires parent to be non-null.
     */
    public static FragmentChangeJobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up mask_board, multiply, toolbar, wv_child and wv_parent in that order and throws on
     * the first one that is absent.
     */
    public static FragmentChangeJobBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mask_board;
            View maskBoard = ViewBindings.findChildViewById(rootView, id);
            if (maskBoard == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // wv_child is checked before wv_parent, so if both are absent the message names
            // wv_child.
            id = R.id.wv_child;
            LoopView wvChild = ViewBindings.findChildViewById(rootView, id);
            if (wvChild == null) {
                break missingId;
            }
            id = R.id.wv_parent;
            LoopView wvParent = ViewBindings.findChildViewById(rootView, id);
            if (wvParent == null) {
                break missingId;
            }
            // The argument order matches the constructor parameters, which put wvChild before
            // wvParent.
            return new FragmentChangeJobBinding((ConstraintLayout) rootView, maskBoard, multiply, toolbar, wvChild, wvParent);
        }
        // Resolves the failing id to its resource name. The thrown NullPointerException carries
        // it, with no partial binding left behind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
