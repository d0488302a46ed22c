/*
 * View binding of the fragment_self_study layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RepoTabView;

public final class FragmentSelfStudyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CategoryTabView categoryBar;
    public final RelativeLayout indexTopRoot;
    public final LinearLayoutCompat ll;
    public final MultipleStateLayout multiply;
    public final AppCompatImageView myCourse;
    public final AppCompatImageView search;
    public final RepoTabView tabView;
    public final View viewGap;
    public final ViewPager2 vp;
    public final View animating;
    public final View app;
    public final View b0;
    public final View categories;
    public final TabLayout currentTab;
    public final View entityTabEnabled;
    public final View hasFocus;
    public final View loadCategories;
    public final RepoTabView mainTabs;
    public final View pending;
    public final View selectedTabIndex;
    public final TextView skipScrollUpdate;
    public final View subTabs;
    public final RepoTabView switcher;
    public final TabLayout tabLayout;
    public final View topBarBackground;
    public final TextView topBarContent;
    public final ViewPager2 viewPager;

    public FragmentSelfStudyBinding(ConstraintLayout rootView, CategoryTabView categoryBar, RelativeLayout indexTopRoot, LinearLayoutCompat ll, MultipleStateLayout multiply, AppCompatImageView myCourse, AppCompatImageView search, RepoTabView tabView, View viewGap, ViewPager2 vp, View animating, View app, View b0, View categories, TabLayout currentTab, View entityTabEnabled, View hasFocus, View loadCategories, RepoTabView mainTabs, View pending, View selectedTabIndex, TextView skipScrollUpdate, View subTabs, RepoTabView switcher, TabLayout tabLayout, View topBarBackground, TextView topBarContent, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.categoryBar = categoryBar;
        this.indexTopRoot = indexTopRoot;
        this.ll = ll;
        this.multiply = multiply;
        this.myCourse = myCourse;
        this.search = search;
        this.tabView = tabView;
        this.viewGap = viewGap;
        this.vp = vp;
        this.animating = animating;
        this.app = app;
        this.b0 = b0;
        this.categories = categories;
        this.currentTab = currentTab;
        this.entityTabEnabled = entityTabEnabled;
        this.hasFocus = hasFocus;
        this.loadCategories = loadCategories;
        this.mainTabs = mainTabs;
        this.pending = pending;
        this.selectedTabIndex = selectedTabIndex;
        this.skipScrollUpdate = skipScrollUpdate;
        this.subTabs = subTabs;
        this.switcher = switcher;
        this.tabLayout = tabLayout;
        this.topBarBackground = topBarBackground;
        this.topBarContent = topBarContent;
        this.viewPager = viewPager;
    }

    public FragmentSelfStudyBinding(ConstraintLayout rootView, CategoryTabView categoryBar, RelativeLayout indexTopRoot, LinearLayoutCompat ll, MultipleStateLayout multiply, AppCompatImageView myCourse, AppCompatImageView search, RepoTabView tabView, View viewGap, ViewPager2 vp) {
        this.rootView = rootView;
        this.categoryBar = categoryBar;
        this.indexTopRoot = indexTopRoot;
        this.ll = ll;
        this.multiply = multiply;
        this.myCourse = myCourse;
        this.search = search;
        this.tabView = tabView;
        this.viewGap = viewGap;
        this.vp = vp;
        this.animating = rootView.findViewById(R.id.animating);
        this.app = rootView.findViewById(R.id.app);
        this.b0 = rootView.findViewById(R.id.b0);
        this.categories = rootView.findViewById(R.id.categories);
        this.currentTab = rootView.findViewById(R.id.current_tab);
        this.entityTabEnabled = rootView.findViewById(R.id.entity_tab_enabled);
        this.hasFocus = rootView.findViewById(R.id.has_focus);
        this.loadCategories = rootView.findViewById(R.id.load_categories);
        this.mainTabs = rootView.findViewById(R.id.main_tabs);
        this.pending = rootView.findViewById(R.id.pending);
        this.selectedTabIndex = rootView.findViewById(R.id.selected_tab_index);
        this.skipScrollUpdate = rootView.findViewById(R.id.skip_scroll_update);
        this.subTabs = rootView.findViewById(R.id.sub_tabs);
        this.switcher = rootView.findViewById(R.id.switcher);
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.topBarBackground = rootView.findViewById(R.id.top_bar_background);
        this.topBarContent = rootView.findViewById(R.id.top_bar_content);
        this.viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSelfStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelfStudyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_self_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelfStudyBinding bind(View rootView) {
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
            id = R.id.ll;
            LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.myCourse;
            AppCompatImageView myCourse = ViewBindings.findChildViewById(rootView, id);
            if (myCourse == null) {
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
            id = R.id.animating;
            View animating = ViewBindings.findChildViewById(rootView, id);
            if (animating == null) {
                break missingId;
            }
            id = R.id.app;
            View app = ViewBindings.findChildViewById(rootView, id);
            if (app == null) {
                break missingId;
            }
            id = R.id.b0;
            View b0 = ViewBindings.findChildViewById(rootView, id);
            if (b0 == null) {
                break missingId;
            }
            id = R.id.categories;
            View categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }
            id = R.id.current_tab;
            TabLayout currentTab = ViewBindings.findChildViewById(rootView, id);
            if (currentTab == null) {
                break missingId;
            }
            id = R.id.entity_tab_enabled;
            View entityTabEnabled = ViewBindings.findChildViewById(rootView, id);
            if (entityTabEnabled == null) {
                break missingId;
            }
            id = R.id.has_focus;
            View hasFocus = ViewBindings.findChildViewById(rootView, id);
            if (hasFocus == null) {
                break missingId;
            }
            id = R.id.load_categories;
            View loadCategories = ViewBindings.findChildViewById(rootView, id);
            if (loadCategories == null) {
                break missingId;
            }
            id = R.id.main_tabs;
            RepoTabView mainTabs = ViewBindings.findChildViewById(rootView, id);
            if (mainTabs == null) {
                break missingId;
            }
            id = R.id.pending;
            View pending = ViewBindings.findChildViewById(rootView, id);
            if (pending == null) {
                break missingId;
            }
            id = R.id.selected_tab_index;
            View selectedTabIndex = ViewBindings.findChildViewById(rootView, id);
            if (selectedTabIndex == null) {
                break missingId;
            }
            id = R.id.skip_scroll_update;
            TextView skipScrollUpdate = ViewBindings.findChildViewById(rootView, id);
            if (skipScrollUpdate == null) {
                break missingId;
            }
            id = R.id.sub_tabs;
            View subTabs = ViewBindings.findChildViewById(rootView, id);
            if (subTabs == null) {
                break missingId;
            }
            id = R.id.switcher;
            RepoTabView switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.top_bar_background;
            View topBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (topBarBackground == null) {
                break missingId;
            }
            id = R.id.top_bar_content;
            TextView topBarContent = ViewBindings.findChildViewById(rootView, id);
            if (topBarContent == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new FragmentSelfStudyBinding((ConstraintLayout) rootView, categoryBar, indexTopRoot, ll, multiply, myCourse, search, tabView, viewGap, vp, animating, app, b0, categories, currentTab, entityTabEnabled, hasFocus, loadCategories, mainTabs, pending, selectedTabIndex, skipScrollUpdate, subTabs, switcher, tabLayout, topBarBackground, topBarContent, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
