/*
 * View binding of the fragment_portfolio layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RepoTabView;

/**
 * Binds the fragment_portfolio tree to typed fields: a top bar container, the main recycler, a
 * multi-state container, a refresh layout, a search icon, a tab view and a gap view. Both inflate
 * methods funnel into bind. bind checks all seven children in a fixed order and throws on the
 * first one missing, so an instance built by bind has no null fields. The constructor does no
 * lookups of its own, unlike the bindings that fill optional views.
 */
public final class FragmentPortfolioBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout indexTopRoot;
    public final RecyclerView mainContentRecycler;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final AppCompatImageView search;
    public final RepoTabView tabView;
    /**
     * viewGap is typed as a plain View, so callers reach only View methods on it.
     */
    public final View viewGap;

    public FragmentPortfolioBinding(ConstraintLayout rootView, RelativeLayout indexTopRoot, RecyclerView mainContentRecycler, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, AppCompatImageView search, RepoTabView tabView, View viewGap) {
        this.rootView = rootView;
        this.indexTopRoot = indexTopRoot;
        this.mainContentRecycler = mainContentRecycler;
        this.multiply = multiply;
        this.refresh = refresh;
        this.search = search;
        this.tabView = tabView;
        this.viewGap = viewGap;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPortfolioBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes produce no parent layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentPortfolioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, with parent used only for layout params. It is added
        // afterwards only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPortfolioBinding bind(View rootView) {
        int id;
        // The lookup order is index_top_root, main_content_recycler, multiply, refresh, search,
        // tabView, viewGap. Each break leaves id on the view that failed. For example, if the
        // first five are found but tabView is not, the exception names R.id.tabView and viewGap is
        // never looked up.
        missingId: {
            id = R.id.index_top_root;
            RelativeLayout indexTopRoot = ViewBindings.findChildViewById(rootView, id);
            if (indexTopRoot == null) {
                break missingId;
            }
            id = R.id.main_content_recycler;
            RecyclerView mainContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mainContentRecycler == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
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
            // This is reached only when all seven views exist. The cast throws a
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentPortfolioBinding((ConstraintLayout) rootView, indexTopRoot, mainContentRecycler, multiply, refresh, search, tabView, viewGap);
        }
        // The id is mapped to its package:id/entry name so the error shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
