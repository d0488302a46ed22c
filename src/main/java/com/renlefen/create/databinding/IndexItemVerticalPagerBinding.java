/*
 * View binding of the index_item_vertical_pager layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.ProgressIndicator;

public final class IndexItemVerticalPagerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final TextView all;
    public final TextView title;
    public final ViewPager2 vp;
    public final RecyclerView bannerPager;
    public final ViewPager2 bannerVp;
    public final TextView groupRepo;
    public final TextView groupSeries;
    public final TextView groupTitle;
    public final ProgressIndicator indicator;
    public final RecyclerView rcy;
    public final RecyclerView rec;
    public final TextView repoText;
    public final TextView seriesText;
    public final TextView titleText;

    public IndexItemVerticalPagerBinding(RelativeLayout rootView, TextView all, TextView title, ViewPager2 vp, RecyclerView bannerPager, ViewPager2 bannerVp, TextView groupRepo, TextView groupSeries, TextView groupTitle, ProgressIndicator indicator, RecyclerView rcy, RecyclerView rec, TextView repoText, TextView seriesText, TextView titleText) {
        this.rootView = rootView;
        this.all = all;
        this.title = title;
        this.vp = vp;
        this.bannerPager = bannerPager;
        this.bannerVp = bannerVp;
        this.groupRepo = groupRepo;
        this.groupSeries = groupSeries;
        this.groupTitle = groupTitle;
        this.indicator = indicator;
        this.rcy = rcy;
        this.rec = rec;
        this.repoText = repoText;
        this.seriesText = seriesText;
        this.titleText = titleText;
        this.root = this.rootView;
    }

    public IndexItemVerticalPagerBinding(RelativeLayout rootView, TextView all, TextView title, ViewPager2 vp) {
        this.rootView = rootView;
        this.all = all;
        this.title = title;
        this.vp = vp;
        this.bannerPager = rootView.findViewById(R.id.banner_pager);
        this.bannerVp = rootView.findViewById(R.id.banner_vp);
        this.groupRepo = rootView.findViewById(R.id.group_repo);
        this.groupSeries = rootView.findViewById(R.id.group_series);
        this.groupTitle = rootView.findViewById(R.id.group_title);
        this.indicator = rootView.findViewById(R.id.indicator);
        this.rcy = rootView.findViewById(R.id.rcy);
        this.rec = rootView.findViewById(R.id.rec);
        this.repoText = rootView.findViewById(R.id.repo_text);
        this.seriesText = rootView.findViewById(R.id.series_text);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IndexItemVerticalPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IndexItemVerticalPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_item_vertical_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndexItemVerticalPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.all;
            TextView all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            id = R.id.banner_pager;
            RecyclerView bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }
            id = R.id.banner_vp;
            ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
            if (bannerVp == null) {
                break missingId;
            }
            id = R.id.group_repo;
            TextView groupRepo = ViewBindings.findChildViewById(rootView, id);
            if (groupRepo == null) {
                break missingId;
            }
            id = R.id.group_series;
            TextView groupSeries = ViewBindings.findChildViewById(rootView, id);
            if (groupSeries == null) {
                break missingId;
            }
            id = R.id.group_title;
            TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }
            id = R.id.indicator;
            ProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }
            id = R.id.repo_text;
            TextView repoText = ViewBindings.findChildViewById(rootView, id);
            if (repoText == null) {
                break missingId;
            }
            id = R.id.series_text;
            TextView seriesText = ViewBindings.findChildViewById(rootView, id);
            if (seriesText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new IndexItemVerticalPagerBinding((RelativeLayout) rootView, all, title, vp, bannerPager, bannerVp, groupRepo, groupSeries, groupTitle, indicator, rcy, rec, repoText, seriesText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
