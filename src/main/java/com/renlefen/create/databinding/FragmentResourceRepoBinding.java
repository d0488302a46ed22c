/*
 * View binding of the fragment_resource_repo layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RepoTabView;

/**
 * Binds the resource repository screen: a category bar, a top container, a state-switching
 * container, a search icon, a tab view, a gap view and a ViewPager2, plus four plain views. bind
 * requires all eleven ids in a fixed order and uses the twelve-argument constructor. The
 * eight-argument constructor instead finds the last four views with findViewById, which may leave
 * them null. Both constructors make titleBar the same object as categoryBar. Every inflate call
 * ends in bind, whose cast requires a ConstraintLayout root.
 */
public final class FragmentResourceRepoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Also reachable as titleBar.
     */
    public final CategoryTabView categoryBar;
    public final RelativeLayout indexTopRoot;
    public final MultipleStateLayout multiply;
    public final AppCompatImageView search;
    public final RepoTabView tabView;
    public final View viewGap;
    public final ViewPager2 vp;
    /**
     * This and the next three fields are required by bind, but may be null when the binding is
     * built through the eight-argument constructor.
     */
    public final View backView;
    public final View titleView;
    public final View pageContent;
    public final View pager;
    /**
     * Never looked up; set from categoryBar in both constructors.
     */
    public final CategoryTabView titleBar;

    /**
     * This is the constructor bind uses, and bind has checked all twelve arguments for null.
     */
    public FragmentResourceRepoBinding(ConstraintLayout rootView, CategoryTabView categoryBar, RelativeLayout indexTopRoot, MultipleStateLayout multiply, AppCompatImageView search, RepoTabView tabView, View viewGap, ViewPager2 vp, View backView, View titleView, View pageContent, View pager) {
        this.rootView = rootView;
        this.categoryBar = categoryBar;
        this.indexTopRoot = indexTopRoot;
        this.multiply = multiply;
        this.search = search;
        this.tabView = tabView;
        this.viewGap = viewGap;
        this.vp = vp;
        this.backView = backView;
        this.titleView = titleView;
        this.pageContent = pageContent;
        this.pager = pager;
        // Aliases the category bar, so any change to it shows through both fields.
        this.titleBar = categoryBar;
    }

    /**
     * For callers holding only the first eight views; the other four are searched for in the
     * root's tree.
     */
    public FragmentResourceRepoBinding(ConstraintLayout rootView, CategoryTabView categoryBar, RelativeLayout indexTopRoot, MultipleStateLayout multiply, AppCompatImageView search, RepoTabView tabView, View viewGap, ViewPager2 vp) {
        this.rootView = rootView;
        this.categoryBar = categoryBar;
        this.indexTopRoot = indexTopRoot;
        this.multiply = multiply;
        this.search = search;
        this.tabView = tabView;
        this.viewGap = viewGap;
        this.vp = vp;
        // findViewById returns null when no descendant has the id, unlike bind, which throws.
        this.backView = rootView.findViewById(R.id.back_view);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.pageContent = rootView.findViewById(R.id.pageContent);
        this.pager = rootView.findViewById(R.id.pager);
        this.titleBar = categoryBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false.
     */
    public static FragmentResourceRepoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView afterwards, so parent must be non-null when attachToParent is
     * true.
     */
    public static FragmentResourceRepoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_resource_repo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResourceRepoBinding bind(View rootView) {
        int id;
        // Before each search, id gets the id in question. Any null result breaks out with id
        // unchanged and skips all later lookups.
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
            // The four lookups from here on are also required, even though the eight-argument
            // constructor treats these views as optional.
            id = R.id.back_view;
            View backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }
            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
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
            // Reached only when all eleven views exist.
            return new FragmentResourceRepoBinding((ConstraintLayout) rootView, categoryBar, indexTopRoot, multiply, search, tabView, viewGap, vp, backView, titleView, pageContent, pager);
        }
        // Example: with pager absent, ten lookups pass and id is left on pager, so its full
        // resource name, such as package:id/pager, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
