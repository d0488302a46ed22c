/*
 * View binding of the fragment_attachd_subject layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Keeps references to the views of one fragment_attachd_subject tree. rec and scrollingView are
 * two separate RecyclerViews found under different ids, and closeView is typed as a plain View, so
 * any view class carrying that id satisfies the binding.
 */
public final class FragmentAttachdSubjectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final MultipleStateLayout multiply;
    public final RecyclerView rec;
    public final PofiSmartRefreshLayout refresh;
    public final TextView tvAddWishList;
    public final TextView tvPayNote;
    public final RecyclerView scrollingView;
    public final View closeView;

    /**
     * Assigns the references without checks; only bind verifies that all eight are present.
     */
    public FragmentAttachdSubjectBinding(ConstraintLayout rootView, ImageView ivBack, MultipleStateLayout multiply, RecyclerView rec, PofiSmartRefreshLayout refresh, TextView tvAddWishList, TextView tvPayNote, RecyclerView scrollingView, View closeView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.multiply = multiply;
        this.rec = rec;
        this.refresh = refresh;
        this.tvAddWishList = tvAddWishList;
        this.tvPayNote = tvPayNote;
        this.scrollingView = scrollingView;
        this.closeView = closeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_* attributes get no LayoutParams and the view is
     * not attached anywhere.
     */
    public static FragmentAttachdSubjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater only lets it create matching layout params; attachment
     * happens explicitly afterwards, and a null parent with attachToParent true throws a
     * NullPointerException.
     */
    public static FragmentAttachdSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_attachd_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks eight ids in the order ivBack, multiply, rec, refresh, tvAddWishList, tvPayNote,
     * scrollingView, closeView. When several are absent, only the earliest one in this order is
     * reported.
     */
    public static FragmentAttachdSubjectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            // findChildViewById is generic, so a view that has this id but is not an ImageView
            // fails with a ClassCastException at this assignment rather than with the missing-view
            // message.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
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
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.tvAddWishList;
            TextView tvAddWishList = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWishList == null) {
                break missingId;
            }
            id = R.id.tvPayNote;
            TextView tvPayNote = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNote == null) {
                break missingId;
            }
            id = R.id.scrollingView;
            RecyclerView scrollingView = ViewBindings.findChildViewById(rootView, id);
            if (scrollingView == null) {
                break missingId;
            }
            id = R.id.closeView;
            // Typed as View, so only the presence of the id is checked here, not the class of the
            // view.
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            // Every lookup above succeeded, so all arguments are non-null. The cast still requires
            // the layout root to be a ConstraintLayout.
            return new FragmentAttachdSubjectBinding((ConstraintLayout) rootView, ivBack, multiply, rec, refresh, tvAddWishList, tvPayNote, scrollingView, closeView);
        }
        // For example, if only scrollingView is absent, the first six lookups pass, id is
        // R.id.scrollingView at the break, and the message ends with ":id/scrollingView" after the
        // package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
