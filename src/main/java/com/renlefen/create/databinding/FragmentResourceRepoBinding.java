/*
 * View binding of the fragment_resource_repo layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RepoTabView;

public final class FragmentResourceRepoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CategoryTabView categoryBar;
    public final RelativeLayout indexTopRoot;
    public final MultipleStateLayout multiply;
    public final AppCompatImageView search;
    public final RepoTabView tabView;
    public final View viewGap;
    public final ViewPager2 vp;
    public final View backView;
    public final View bindCategoryTabs;
    public final LinearLayout categoryItemsByLibrary;
    public final View currentLibrary;
    public final View isTabSwitching;
    public final View m;
    public final View owner;
    public final View restoreTabPending;
    public final LinearLayout savedTabPositions;
    public final NestedScrollView scrollState;
    public final NestedScrollView scrolledToIdle;
    public final View show;
    public final View switchLibrary;
    public final TabLayout tabLayout;
    public final View titleView;
    public final ViewPager2 viewPager;
    public final LinearLayout zeroCategoryCounts;
    public final View pageContent;
    public final View pager;
    public final CategoryTabView titleBar;

    public FragmentResourceRepoBinding(ConstraintLayout rootView, CategoryTabView categoryBar, RelativeLayout indexTopRoot, MultipleStateLayout multiply, AppCompatImageView search, RepoTabView tabView, View viewGap, ViewPager2 vp, View backView, View bindCategoryTabs, LinearLayout categoryItemsByLibrary, View currentLibrary, View isTabSwitching, View m, View owner, View restoreTabPending, LinearLayout savedTabPositions, NestedScrollView scrollState, NestedScrollView scrolledToIdle, View show, View switchLibrary, TabLayout tabLayout, View titleView, ViewPager2 viewPager, LinearLayout zeroCategoryCounts, View pageContent, View pager) {
        this.rootView = rootView;
        this.categoryBar = categoryBar;
        this.indexTopRoot = indexTopRoot;
        this.multiply = multiply;
        this.search = search;
        this.tabView = tabView;
        this.viewGap = viewGap;
        this.vp = vp;
        this.backView = backView;
        this.bindCategoryTabs = bindCategoryTabs;
        this.categoryItemsByLibrary = categoryItemsByLibrary;
        this.currentLibrary = currentLibrary;
        this.isTabSwitching = isTabSwitching;
        this.m = m;
        this.owner = owner;
        this.restoreTabPending = restoreTabPending;
        this.savedTabPositions = savedTabPositions;
        this.scrollState = scrollState;
        this.scrolledToIdle = scrolledToIdle;
        this.show = show;
        this.switchLibrary = switchLibrary;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.zeroCategoryCounts = zeroCategoryCounts;
        this.pageContent = pageContent;
        this.pager = pager;
        this.titleBar = categoryBar;
    }

    public FragmentResourceRepoBinding(ConstraintLayout rootView, CategoryTabView categoryBar, RelativeLayout indexTopRoot, MultipleStateLayout multiply, AppCompatImageView search, RepoTabView tabView, View viewGap, ViewPager2 vp) {
        this.rootView = rootView;
        this.categoryBar = categoryBar;
        this.indexTopRoot = indexTopRoot;
        this.multiply = multiply;
        this.search = search;
        this.tabView = tabView;
        this.viewGap = viewGap;
        this.vp = vp;
        this.backView = rootView.findViewById(R.id.back_view);
        this.bindCategoryTabs = rootView.findViewById(R.id.bind_category_tabs);
        this.categoryItemsByLibrary = rootView.findViewById(R.id.category_items_by_library);
        this.currentLibrary = rootView.findViewById(R.id.current_library);
        this.isTabSwitching = rootView.findViewById(R.id.is_tab_switching);
        this.m = rootView.findViewById(R.id.m);
        this.owner = rootView.findViewById(R.id.owner);
        this.restoreTabPending = rootView.findViewById(R.id.restore_tab_pending);
        this.savedTabPositions = rootView.findViewById(R.id.saved_tab_positions);
        this.scrollState = rootView.findViewById(R.id.scroll_state);
        this.scrolledToIdle = rootView.findViewById(R.id.scrolled_to_idle);
        this.show = rootView.findViewById(R.id.show);
        this.switchLibrary = rootView.findViewById(R.id.switch_library);
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.viewPager = rootView.findViewById(R.id.view_pager);
        this.zeroCategoryCounts = rootView.findViewById(R.id.zero_category_counts);
        this.pageContent = rootView.findViewById(R.id.pageContent);
        this.pager = rootView.findViewById(R.id.pager);
        this.titleBar = categoryBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentResourceRepoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentResourceRepoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_resource_repo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResourceRepoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.category_bar;
            CategoryTabView categoryBar = ViewBindings.findChildViewById(rootView, id);
            if (categoryBar == null) {
                break missingId;
            }
            id = R.id.index_top_root;
            RelativeLayout indexTopRoot = ViewBindings.findChildViewById(rootView, id);
            if (indexTopRoot == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.search;
            AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.tabView;
            RepoTabView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            id = R.id.viewGap;
            View viewGap = ViewBindings.findChildViewById(rootView, id);
            if (viewGap == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            id = R.id.back_view;
            View backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }
            id = R.id.bind_category_tabs;
            View bindCategoryTabs = ViewBindings.findChildViewById(rootView, id);
            if (bindCategoryTabs == null) {
                break missingId;
            }
            id = R.id.category_items_by_library;
            LinearLayout categoryItemsByLibrary = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemsByLibrary == null) {
                break missingId;
            }
            id = R.id.current_library;
            View currentLibrary = ViewBindings.findChildViewById(rootView, id);
            if (currentLibrary == null) {
                break missingId;
            }
            id = R.id.is_tab_switching;
            View isTabSwitching = ViewBindings.findChildViewById(rootView, id);
            if (isTabSwitching == null) {
                break missingId;
            }
            id = R.id.m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.owner;
            View owner = ViewBindings.findChildViewById(rootView, id);
            if (owner == null) {
                break missingId;
            }
            id = R.id.restore_tab_pending;
            View restoreTabPending = ViewBindings.findChildViewById(rootView, id);
            if (restoreTabPending == null) {
                break missingId;
            }
            id = R.id.saved_tab_positions;
            LinearLayout savedTabPositions = ViewBindings.findChildViewById(rootView, id);
            if (savedTabPositions == null) {
                break missingId;
            }
            id = R.id.scroll_state;
            NestedScrollView scrollState = ViewBindings.findChildViewById(rootView, id);
            if (scrollState == null) {
                break missingId;
            }
            id = R.id.scrolled_to_idle;
            NestedScrollView scrolledToIdle = ViewBindings.findChildViewById(rootView, id);
            if (scrolledToIdle == null) {
                break missingId;
            }
            id = R.id.show;
            View show = ViewBindings.findChildViewById(rootView, id);
            if (show == null) {
                break missingId;
            }
            id = R.id.switch_library;
            View switchLibrary = ViewBindings.findChildViewById(rootView, id);
            if (switchLibrary == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.zero_category_counts;
            LinearLayout zeroCategoryCounts = ViewBindings.findChildViewById(rootView, id);
            if (zeroCategoryCounts == null) {
                break missingId;
            }
            id = R.id.pageContent;
            View pageContent = ViewBindings.findChildViewById(rootView, id);
            if (pageContent == null) {
                break missingId;
            }
            id = R.id.pager;
            View pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            return new FragmentResourceRepoBinding((ConstraintLayout) rootView, categoryBar, indexTopRoot, multiply, search, tabView, viewGap, vp, backView, bindCategoryTabs, categoryItemsByLibrary, currentLibrary, isTabSwitching, m, owner, restoreTabPending, savedTabPositions, scrollState, scrolledToIdle, show, switchLibrary, tabLayout, titleView, viewPager, zeroCategoryCounts, pageContent, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
