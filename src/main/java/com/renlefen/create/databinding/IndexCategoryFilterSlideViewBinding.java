/*
 * View binding of the index_category_filter_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.CantInterceptNestedScrollView;

public final class IndexCategoryFilterSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final RecyclerView categoryFilter;
    public final TextView complete;
    public final RecyclerView displaySort;
    public final AppCompatImageView rod;
    public final CantInterceptNestedScrollView scrollView;
    public final View categoryData;
    public final View getCategoryData;
    public final View getContentBinding;
    public final View getContentViewHeight;
    public final View getInterceptStartY;
    public final View getOnlineType;
    public final View getSlideDuration;
    public final View getTopMargin;
    public final View initialized;
    public final View library;
    public final View listener;
    public final View load;
    public final View loadViewLazy;
    public final View onlineType;
    public final NestedScrollView setHookScroll;
    public final View setInnerViewTouchCheckSlideFunction;
    public final View setInterceptStartY;
    public final View setSlideDuration;
    public final View topMargin;
    public final View topMargin18;

    public IndexCategoryFilterSlideViewBinding(ConstraintLayout rootView, TextView cancel, RecyclerView categoryFilter, TextView complete, RecyclerView displaySort, AppCompatImageView rod, CantInterceptNestedScrollView scrollView, View categoryData, View getCategoryData, View getContentBinding, View getContentViewHeight, View getInterceptStartY, View getOnlineType, View getSlideDuration, View getTopMargin, View initialized, View library, View listener, View load, View loadViewLazy, View onlineType, NestedScrollView setHookScroll, View setInnerViewTouchCheckSlideFunction, View setInterceptStartY, View setSlideDuration, View topMargin, View topMargin18) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.categoryFilter = categoryFilter;
        this.complete = complete;
        this.displaySort = displaySort;
        this.rod = rod;
        this.scrollView = scrollView;
        this.categoryData = categoryData;
        this.getCategoryData = getCategoryData;
        this.getContentBinding = getContentBinding;
        this.getContentViewHeight = getContentViewHeight;
        this.getInterceptStartY = getInterceptStartY;
        this.getOnlineType = getOnlineType;
        this.getSlideDuration = getSlideDuration;
        this.getTopMargin = getTopMargin;
        this.initialized = initialized;
        this.library = library;
        this.listener = listener;
        this.load = load;
        this.loadViewLazy = loadViewLazy;
        this.onlineType = onlineType;
        this.setHookScroll = setHookScroll;
        this.setInnerViewTouchCheckSlideFunction = setInnerViewTouchCheckSlideFunction;
        this.setInterceptStartY = setInterceptStartY;
        this.setSlideDuration = setSlideDuration;
        this.topMargin = topMargin;
        this.topMargin18 = topMargin18;
    }

    public IndexCategoryFilterSlideViewBinding(ConstraintLayout rootView, TextView cancel, RecyclerView categoryFilter, TextView complete, RecyclerView displaySort, AppCompatImageView rod, CantInterceptNestedScrollView scrollView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.categoryFilter = categoryFilter;
        this.complete = complete;
        this.displaySort = displaySort;
        this.rod = rod;
        this.scrollView = scrollView;
        this.categoryData = rootView.findViewById(R.id.category_data);
        this.getCategoryData = rootView.findViewById(R.id.get_category_data);
        this.getContentBinding = rootView.findViewById(R.id.get_content_binding);
        this.getContentViewHeight = rootView.findViewById(R.id.get_content_view_height);
        this.getInterceptStartY = rootView.findViewById(R.id.get_intercept_start_y);
        this.getOnlineType = rootView.findViewById(R.id.get_online_type);
        this.getSlideDuration = rootView.findViewById(R.id.get_slide_duration);
        this.getTopMargin = rootView.findViewById(R.id.get_top_margin);
        this.initialized = rootView.findViewById(R.id.initialized);
        this.library = rootView.findViewById(R.id.library);
        this.listener = rootView.findViewById(R.id.listener);
        this.load = rootView.findViewById(R.id.load);
        this.loadViewLazy = rootView.findViewById(R.id.load_view_lazy);
        this.onlineType = rootView.findViewById(R.id.online_type);
        this.setHookScroll = rootView.findViewById(R.id.set_hook_scroll);
        this.setInnerViewTouchCheckSlideFunction = rootView.findViewById(R.id.set_inner_view_touch_check_slide_function);
        this.setInterceptStartY = rootView.findViewById(R.id.set_intercept_start_y);
        this.setSlideDuration = rootView.findViewById(R.id.set_slide_duration);
        this.topMargin = rootView.findViewById(R.id.top_margin);
        this.topMargin18 = rootView.findViewById(R.id.top_margin18);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IndexCategoryFilterSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IndexCategoryFilterSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_category_filter_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndexCategoryFilterSlideViewBinding bind(View rootView) {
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
            CantInterceptNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.category_data;
            View categoryData = ViewBindings.findChildViewById(rootView, id);
            if (categoryData == null) {
                break missingId;
            }
            id = R.id.get_category_data;
            View getCategoryData = ViewBindings.findChildViewById(rootView, id);
            if (getCategoryData == null) {
                break missingId;
            }
            id = R.id.get_content_binding;
            View getContentBinding = ViewBindings.findChildViewById(rootView, id);
            if (getContentBinding == null) {
                break missingId;
            }
            id = R.id.get_content_view_height;
            View getContentViewHeight = ViewBindings.findChildViewById(rootView, id);
            if (getContentViewHeight == null) {
                break missingId;
            }
            id = R.id.get_intercept_start_y;
            View getInterceptStartY = ViewBindings.findChildViewById(rootView, id);
            if (getInterceptStartY == null) {
                break missingId;
            }
            id = R.id.get_online_type;
            View getOnlineType = ViewBindings.findChildViewById(rootView, id);
            if (getOnlineType == null) {
                break missingId;
            }
            id = R.id.get_slide_duration;
            View getSlideDuration = ViewBindings.findChildViewById(rootView, id);
            if (getSlideDuration == null) {
                break missingId;
            }
            id = R.id.get_top_margin;
            View getTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (getTopMargin == null) {
                break missingId;
            }
            id = R.id.initialized;
            View initialized = ViewBindings.findChildViewById(rootView, id);
            if (initialized == null) {
                break missingId;
            }
            id = R.id.library;
            View library = ViewBindings.findChildViewById(rootView, id);
            if (library == null) {
                break missingId;
            }
            id = R.id.listener;
            View listener = ViewBindings.findChildViewById(rootView, id);
            if (listener == null) {
                break missingId;
            }
            id = R.id.load;
            View load = ViewBindings.findChildViewById(rootView, id);
            if (load == null) {
                break missingId;
            }
            id = R.id.load_view_lazy;
            View loadViewLazy = ViewBindings.findChildViewById(rootView, id);
            if (loadViewLazy == null) {
                break missingId;
            }
            id = R.id.online_type;
            View onlineType = ViewBindings.findChildViewById(rootView, id);
            if (onlineType == null) {
                break missingId;
            }
            id = R.id.set_hook_scroll;
            NestedScrollView setHookScroll = ViewBindings.findChildViewById(rootView, id);
            if (setHookScroll == null) {
                break missingId;
            }
            id = R.id.set_inner_view_touch_check_slide_function;
            View setInnerViewTouchCheckSlideFunction = ViewBindings.findChildViewById(rootView, id);
            if (setInnerViewTouchCheckSlideFunction == null) {
                break missingId;
            }
            id = R.id.set_intercept_start_y;
            View setInterceptStartY = ViewBindings.findChildViewById(rootView, id);
            if (setInterceptStartY == null) {
                break missingId;
            }
            id = R.id.set_slide_duration;
            View setSlideDuration = ViewBindings.findChildViewById(rootView, id);
            if (setSlideDuration == null) {
                break missingId;
            }
            id = R.id.top_margin;
            View topMargin = ViewBindings.findChildViewById(rootView, id);
            if (topMargin == null) {
                break missingId;
            }
            id = R.id.top_margin18;
            View topMargin18 = ViewBindings.findChildViewById(rootView, id);
            if (topMargin18 == null) {
                break missingId;
            }
            return new IndexCategoryFilterSlideViewBinding((ConstraintLayout) rootView, cancel, categoryFilter, complete, displaySort, rod, scrollView, categoryData, getCategoryData, getContentBinding, getContentViewHeight, getInterceptStartY, getOnlineType, getSlideDuration, getTopMargin, initialized, library, listener, load, loadViewLazy, onlineType, setHookScroll, setInnerViewTouchCheckSlideFunction, setInterceptStartY, setSlideDuration, topMargin, topMargin18);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
