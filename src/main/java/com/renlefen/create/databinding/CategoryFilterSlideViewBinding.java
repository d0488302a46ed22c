/*
 * View binding of the category_filter_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CategoryFilterSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final RecyclerView categoryFilter;
    public final TextView complete;
    public final RecyclerView displaySort;
    public final AppCompatImageView rod;
    public final NestedScrollView scrollView;
    public final View getContentBinding;
    public final View getHandler;
    public final View getRegionAdapter;
    public final View hide;
    public final LinearLayout items;
    public final View listener;
    public final View notifyItemRemoved;
    public final View progressDialog;
    public final View rcvSlide;
    public final RecyclerView recyclerView;

    public CategoryFilterSlideViewBinding(ConstraintLayout rootView, TextView cancel, RecyclerView categoryFilter, TextView complete, RecyclerView displaySort, AppCompatImageView rod, NestedScrollView scrollView, View getContentBinding, View getHandler, View getRegionAdapter, View hide, LinearLayout items, View listener, View notifyItemRemoved, View progressDialog, View rcvSlide, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.categoryFilter = categoryFilter;
        this.complete = complete;
        this.displaySort = displaySort;
        this.rod = rod;
        this.scrollView = scrollView;
        this.getContentBinding = getContentBinding;
        this.getHandler = getHandler;
        this.getRegionAdapter = getRegionAdapter;
        this.hide = hide;
        this.items = items;
        this.listener = listener;
        this.notifyItemRemoved = notifyItemRemoved;
        this.progressDialog = progressDialog;
        this.rcvSlide = rcvSlide;
        this.recyclerView = recyclerView;
    }

    public CategoryFilterSlideViewBinding(ConstraintLayout rootView, TextView cancel, RecyclerView categoryFilter, TextView complete, RecyclerView displaySort, AppCompatImageView rod, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.categoryFilter = categoryFilter;
        this.complete = complete;
        this.displaySort = displaySort;
        this.rod = rod;
        this.scrollView = scrollView;
        this.getContentBinding = rootView.findViewById(R.id.get_content_binding);
        this.getHandler = rootView.findViewById(R.id.get_handler);
        this.getRegionAdapter = rootView.findViewById(R.id.get_region_adapter);
        this.hide = rootView.findViewById(R.id.hide);
        this.items = rootView.findViewById(R.id.items);
        this.listener = rootView.findViewById(R.id.listener);
        this.notifyItemRemoved = rootView.findViewById(R.id.notify_item_removed);
        this.progressDialog = rootView.findViewById(R.id.progress_dialog);
        this.rcvSlide = rootView.findViewById(R.id.rcv_slide);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CategoryFilterSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryFilterSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_filter_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryFilterSlideViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.category_filter;
            RecyclerView categoryFilter = ViewBindings.findChildViewById(rootView, id);
            if (categoryFilter == null) {
                break missingId;
            }
            id = R.id.complete;
            TextView complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }
            id = R.id.display_sort;
            RecyclerView displaySort = ViewBindings.findChildViewById(rootView, id);
            if (displaySort == null) {
                break missingId;
            }
            id = R.id.rod;
            AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.get_content_binding;
            View getContentBinding = ViewBindings.findChildViewById(rootView, id);
            if (getContentBinding == null) {
                break missingId;
            }
            id = R.id.get_handler;
            View getHandler = ViewBindings.findChildViewById(rootView, id);
            if (getHandler == null) {
                break missingId;
            }
            id = R.id.get_region_adapter;
            View getRegionAdapter = ViewBindings.findChildViewById(rootView, id);
            if (getRegionAdapter == null) {
                break missingId;
            }
            id = R.id.hide;
            View hide = ViewBindings.findChildViewById(rootView, id);
            if (hide == null) {
                break missingId;
            }
            id = R.id.items;
            LinearLayout items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }
            id = R.id.listener;
            View listener = ViewBindings.findChildViewById(rootView, id);
            if (listener == null) {
                break missingId;
            }
            id = R.id.notify_item_removed;
            View notifyItemRemoved = ViewBindings.findChildViewById(rootView, id);
            if (notifyItemRemoved == null) {
                break missingId;
            }
            id = R.id.progress_dialog;
            View progressDialog = ViewBindings.findChildViewById(rootView, id);
            if (progressDialog == null) {
                break missingId;
            }
            id = R.id.rcv_slide;
            View rcvSlide = ViewBindings.findChildViewById(rootView, id);
            if (rcvSlide == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new CategoryFilterSlideViewBinding((ConstraintLayout) rootView, cancel, categoryFilter, complete, displaySort, rod, scrollView, getContentBinding, getHandler, getRegionAdapter, hide, items, listener, notifyItemRemoved, progressDialog, rcvSlide, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
