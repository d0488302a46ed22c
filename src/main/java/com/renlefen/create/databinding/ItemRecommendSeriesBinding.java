/*
 * View binding of the item_recommend_series layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;

/**
 * Inflates or wraps the item_recommend_series layout and holds its children in final fields. These
 * are an AppCompatImageView, two RecyclerViews, a ViewPager2 and five TextViews, plus root, an
 * alias of the ConstraintLayout root. bind requires all nine children and uses the ten-argument
 * constructor. The five-argument constructor takes the root and four children and finds banner_vp,
 * recycler_view, subtitle, title and tv_main itself with findViewById.
 */
public final class ItemRecommendSeriesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, assigned last in both constructors.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView ivMore;
    public final RecyclerView rcy;
    /**
     * tvSubTitle and subtitle are different ids bound to separate TextViews, and so are tvTitle
     * and title; writing to one leaves the other unchanged.
     */
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final ViewPager2 bannerVp;
    public final RecyclerView recyclerView;
    public final TextView subtitle;
    public final TextView title;
    public final TextView tvMain;

    public ItemRecommendSeriesBinding(ConstraintLayout rootView, AppCompatImageView ivMore, RecyclerView rcy, TextView tvSubTitle, TextView tvTitle, ViewPager2 bannerVp, RecyclerView recyclerView, TextView subtitle, TextView title, TextView tvMain) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.rcy = rcy;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.bannerVp = bannerVp;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.title = title;
        this.tvMain = tvMain;
        this.root = this.rootView;
    }

    /**
     * The five views it does not take come from rootView.findViewById. Each is null if the
     * inflated tree lacks its id, where bind would throw instead.
     */
    public ItemRecommendSeriesBinding(ConstraintLayout rootView, AppCompatImageView ivMore, RecyclerView rcy, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.rcy = rcy;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.bannerVp = rootView.findViewById(R.id.banner_vp);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.title = rootView.findViewById(R.id.title);
        this.tvMain = rootView.findViewById(R.id.tv_main);
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no container layout params.
     */
    public static ItemRecommendSeriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches with addView only on request; with attachToParent true, a
     * null parent throws NullPointerException at addView.
     */
    public static ItemRecommendSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivMore, rcy, tvSubTitle and tvTitle first, then banner_vp, recycler_view, subtitle,
     * title and tv_main. For example, a layout lacking both rcy and title reports rcy, because rcy
     * is checked earlier.
     */
    public static ItemRecommendSeriesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.banner_vp;
            // The generic lookup casts to ViewPager2, so another view class under banner_vp throws
            // ClassCastException here.
            ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
            if (bannerVp == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_main;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }
            // Every view is non-null here; the root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new ItemRecommendSeriesBinding((ConstraintLayout) rootView, ivMore, rcy, tvSubTitle, tvTitle, bannerVp, recyclerView, subtitle, title, tvMain);
        }
        // Turns the failed id into its package:id/name resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
