/*
 * View binding of the attached_subject_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root ConstraintLayout and twelve child views, each found by id, so callers use typed
 * fields instead of repeated lookups. bind builds instances, either when called directly or
 * through either inflate overload.
 */
public final class AttachedSubjectSlideViewBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the view it is given to ConstraintLayout, so a layout whose
     * root has another type fails there with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rec;
    public final SmartRefreshLayout refresh;
    public final AppCompatImageView rod;
    public final TextView tvAddWishList;
    public final TextView tvPayNote;
    /**
     * The six fields from here down can hold null when the seven-argument constructor sets them.
     * bind checks all twelve children for null before it constructs.
     */
    public final RecyclerView addWishList;
    public final MultipleStateLayout multipleState;
    public final TextView payNote;
    public final RecyclerView recyclerView;
    public final PofiSmartRefreshLayout refreshLayout;
    public final ImageView rodImage;

    /**
     * Stores views that have already been found. It does no lookup and no null check, so any null
     * passed in stays in its field.
     */
    public AttachedSubjectSlideViewBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rec, SmartRefreshLayout refresh, AppCompatImageView rod, TextView tvAddWishList, TextView tvPayNote, RecyclerView addWishList, MultipleStateLayout multipleState, TextView payNote, RecyclerView recyclerView, PofiSmartRefreshLayout refreshLayout, ImageView rodImage) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rec = rec;
        this.refresh = refresh;
        this.rod = rod;
        this.tvAddWishList = tvAddWishList;
        this.tvPayNote = tvPayNote;
        this.addWishList = addWishList;
        this.multipleState = multipleState;
        this.payNote = payNote;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rodImage = rodImage;
    }

    /**
     * Takes the root and the first six children, then fills the remaining six by calling
     * findViewById on the root.
     */
    public AttachedSubjectSlideViewBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rec, SmartRefreshLayout refresh, AppCompatImageView rod, TextView tvAddWishList, TextView tvPayNote) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rec = rec;
        this.refresh = refresh;
        this.rod = rod;
        this.tvAddWishList = tvAddWishList;
        this.tvPayNote = tvPayNote;
        // findViewById returns null when no view in the tree carries the id, and nothing here
        // checks the result. Unlike ViewBindings.findChildViewById in bind, findViewById can also
        // match the root itself.
        this.addWishList = rootView.findViewById(R.id.add_wish_list);
        this.multipleState = rootView.findViewById(R.id.multiple_state);
        this.payNote = rootView.findViewById(R.id.pay_note);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
        this.rodImage = rootView.findViewById(R.id.rod_image);
    }

    /**
     * Returns the root stored at construction. For a binding built by bind, that is the same view
     * object that was passed to bind.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so no parent is used to build the root's layout params.
     */
    public static AttachedSubjectSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AttachedSubjectSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater build layout params suited to
        // parent's type without adding the view. The next lines attach the view by hand.
        View root = inflater.inflate(R.layout.attached_subject_slide_view, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so a missing id throws after
        // the view is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and throws at the first one missing, naming
     * it. rootView is expected to be the root of this layout.
     */
    public static AttachedSubjectSlideViewBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still identifies the view
        // that was not found.
        int id;
        // The labeled block works as an early exit. Each null lookup breaks out to the throw
        // below, and only a full set of twelve views reaches the return.
        missingId: {
            id = R.id.multiply;
            // findChildViewById searches the children of rootView and their descendants. It
            // returns null if rootView is not a ViewGroup or if no descendant has the id.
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
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.rod;
            AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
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
            id = R.id.add_wish_list;
            RecyclerView addWishList = ViewBindings.findChildViewById(rootView, id);
            if (addWishList == null) {
                break missingId;
            }
            id = R.id.multiple_state;
            MultipleStateLayout multipleState = ViewBindings.findChildViewById(rootView, id);
            if (multipleState == null) {
                break missingId;
            }
            id = R.id.pay_note;
            TextView payNote = ViewBindings.findChildViewById(rootView, id);
            if (payNote == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            PofiSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rod_image;
            ImageView rodImage = ViewBindings.findChildViewById(rootView, id);
            if (rodImage == null) {
                break missingId;
            }
            // All twelve lookups succeeded. The remaining risk is the cast of the root.
            return new AttachedSubjectSlideViewBinding((ConstraintLayout) rootView, multiply, rec, refresh, rod, tvAddWishList, tvPayNote, addWishList, multipleState, payNote, recyclerView, refreshLayout, rodImage);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name. For
        // example, if multiply, rec and refresh are found but rod is not, id still holds R.id.rod
        // and the message ends in id/rod.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned. A missing child surfaces as this exception, not as
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
