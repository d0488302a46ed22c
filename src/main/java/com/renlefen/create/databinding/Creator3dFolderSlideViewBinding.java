/*
 * View binding of the creator3d_folder_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the views of creator3d_folder_slide_view, including the binding of an included
 * fragment_multiple_refresh_recycler layout, which is exposed as includeMultiRec.
 */
public final class Creator3dFolderSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final TextView complete;
    public final FragmentMultipleRefreshRecyclerBinding includeMultiRec;
    public final View rod;

    /**
     * Used by bind after cancel, complete, the include and rod have all been found.
     */
    public Creator3dFolderSlideViewBinding(ConstraintLayout rootView, TextView cancel, TextView complete, FragmentMultipleRefreshRecyclerBinding includeMultiRec, View rod) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.complete = complete;
        this.includeMultiRec = includeMultiRec;
        this.rod = rod;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params, nothing attached.
     */
    public static Creator3dFolderSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Creator3dFolderSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the root unattached, so parent only lends layout params; addView below
        // attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.creator3d_folder_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cancel, complete, include_multi_rec and rod in that order; the first one absent is
     * reported by its resource name in a NullPointerException.
     */
    public static Creator3dFolderSlideViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.complete;
            TextView complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }
            id = R.id.include_multi_rec;
            // The include is found by its include id as a plain View, whose own children are then
            // bound by FragmentMultipleRefreshRecyclerBinding.bind.
            View includeMultiRecView = ViewBindings.findChildViewById(rootView, id);
            if (includeMultiRecView == null) {
                break missingId;
            }
            // The nested binding is built before rod is looked up, so it runs even when rod turns
            // out to be missing.
            FragmentMultipleRefreshRecyclerBinding includeMultiRec = FragmentMultipleRefreshRecyclerBinding.bind(includeMultiRecView);
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root; another type throws ClassCastException.
            return new Creator3dFolderSlideViewBinding((ConstraintLayout) rootView, cancel, complete, includeMultiRec, rod);
        }
        // Reached only by a break; id still holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
