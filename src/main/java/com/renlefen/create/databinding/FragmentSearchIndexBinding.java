/*
 * View binding of the fragment_search_index layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;

/**
 * Holds the fragment_search_index views plus the binding of an included layout, so views inside
 * the include are reached through includeMultiRec rather than directly.
 */
public final class FragmentSearchIndexBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView cancel;
    public final TabLayout categoryTabLayout;
    public final View clear;
    /**
     * Binding for the layout included under include_multi_rec, built in bind from the view found
     * by that id.
     */
    public final FragmentMultipleRefreshRecyclerBinding includeMultiRec;
    public final ImageView ivSearch;
    public final EditText searchEditText;
    public final TabLayout tabFrame;
    public final TextView tvCancel;

    public FragmentSearchIndexBinding(ConstraintLayout rootView, ImageView cancel, TabLayout categoryTabLayout, View clear, FragmentMultipleRefreshRecyclerBinding includeMultiRec, ImageView ivSearch, EditText searchEditText, TabLayout tabFrame, TextView tvCancel) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.categoryTabLayout = categoryTabLayout;
        this.clear = clear;
        this.includeMultiRec = includeMultiRec;
        this.ivSearch = ivSearch;
        this.searchEditText = searchEditText;
        this.tabFrame = tabFrame;
        this.tvCancel = tvCancel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static FragmentSearchIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. When attachToParent is true, the root is added to parent
     * afterwards, which needs a non-null parent.
     */
    public static FragmentSearchIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires eight ids under the root. The first one that is missing ends the search and is
     * named in the thrown exception.
     */
    public static FragmentSearchIndexBinding bind(View rootView) {
        // Always set to the id about to be looked up, which is what the failure message reports.
        int id;
        missingId: {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.category_tab_layout;
            TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabLayout == null) {
                break missingId;
            }
            id = R.id.clear;
            View clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }
            id = R.id.include_multi_rec;
            // Only the included layout's root is looked up here. Its inner views are resolved by
            // the nested bind call that follows.
            View includeMultiRecView = ViewBindings.findChildViewById(rootView, id);
            if (includeMultiRecView == null) {
                break missingId;
            }
            // Runs only after the include's root was found and before the remaining ids are
            // checked. Anything thrown by the nested bind therefore surfaces before a missing
            // ivSearch, search_edit_text, tab_frame or tvCancel could be reported.
            FragmentMultipleRefreshRecyclerBinding includeMultiRec = FragmentMultipleRefreshRecyclerBinding.bind(includeMultiRecView);
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.search_edit_text;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.tab_frame;
            TabLayout tabFrame = ViewBindings.findChildViewById(rootView, id);
            if (tabFrame == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            return new FragmentSearchIndexBinding((ConstraintLayout) rootView, cancel, categoryTabLayout, clear, includeMultiRec, ivSearch, searchEditText, tabFrame, tvCancel);
        }
        // Reached only via a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
