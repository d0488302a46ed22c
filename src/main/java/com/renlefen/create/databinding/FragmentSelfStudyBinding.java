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
import com.renlefen.create.R;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RepoTabView;

/**
 * Holds the fragment_self_study views. The two constructors differ only in how the two top-bar
 * fields are filled.
 */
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
    /**
     * Set from bind's checked lookup, or by findViewById in the ten-argument constructor, where it
     * is null if the root has no view with that id.
     */
    public final View topBarBackground;
    public final TextView topBarContent;

    /**
     * Full constructor used by bind, which has already checked every argument for null.
     */
    public FragmentSelfStudyBinding(ConstraintLayout rootView, CategoryTabView categoryBar, RelativeLayout indexTopRoot, LinearLayoutCompat ll, MultipleStateLayout multiply, AppCompatImageView myCourse, AppCompatImageView search, RepoTabView tabView, View viewGap, ViewPager2 vp, View topBarBackground, TextView topBarContent) {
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
        this.topBarBackground = topBarBackground;
        this.topBarContent = topBarContent;
    }

    /**
     * Shorter constructor that finds the two top-bar views itself instead of taking them as
     * arguments. rootView must already be the inflated layout root for those lookups to find
     * anything.
     */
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
        // findViewById also matches rootView itself and returns null rather than throwing when the
        // id is absent. Callers of this constructor must therefore allow topBarBackground and
        // topBarContent to be null.
        this.topBarBackground = rootView.findViewById(R.id.top_bar_background);
        this.topBarContent = rootView.findViewById(R.id.top_bar_content);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSelfStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent without attaching, then added by hand only when
     * attachToParent is true. A null parent with attachToParent true fails at addView.
     */
    public static FragmentSelfStudyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_self_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires eleven ids, including both top-bar ids, so a layout lacking either fails here. The
     * ten-argument constructor instead leaves those fields null.
     */
    public static FragmentSelfStudyBinding bind(View rootView) {
        // Holds the id of the current lookup. For example, if every view but top_bar_content is
        // present, the last check breaks with id equal to R.id.top_bar_content, and that name ends
        // up in the message.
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
            // The top-bar views are checked last, after the nine views that the shorter
            // constructor takes as arguments.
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
            // Uses the twelve-argument constructor, so the top-bar fields come from these checked
            // lookups rather than from findViewById.
            return new FragmentSelfStudyBinding((ConstraintLayout) rootView, categoryBar, indexTopRoot, ll, multiply, myCourse, search, tabView, viewGap, vp, topBarBackground, topBarContent);
        }
        // getResourceName gives the failing id's package:type/entry name, which is used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
