/*
 * View binding of the index_item_banner layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.ProgressIndicator;

/**
 * Binds eighteen required child views under a ConstraintLayout root: two ViewPager2s, three
 * RecyclerViews, a ProgressIndicator, a nested ConstraintLayout, a LinearLayout and ten text
 * views, plus root as a second name for the root.
 */
public final class IndexItemBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView; it is assigned at the end of the constructor from the rootView
     * field.
     */
    public final ConstraintLayout root;
    /**
     * A child ConstraintLayout found under R.id.all, separate from the root even though it shares
     * its type.
     */
    public final ConstraintLayout all;
    /**
     * One of two ViewPager2 fields; this one comes from R.id.banner_pager and bannerVp from
     * R.id.banner_vp, and bind requires both.
     */
    public final ViewPager2 bannerPager;
    public final ViewPager2 bannerVp;
    public final RecyclerView extraView;
    public final TextView groupRepo;
    public final TextView groupSeries;
    public final TextView groupTitle;
    /**
     * The assignment from findChildViewById casts to the app's ProgressIndicator class, so a view
     * of another class under R.id.indicator throws ClassCastException.
     */
    public final ProgressIndicator indicator;
    public final RecyclerView rcy;
    public final RecyclerView rec;
    public final TextView repoText;
    public final TextView seriesText;
    public final TextView title;
    public final TextView titleText;
    public final TextView tvAll;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    /**
     * Typed as LinearLayout; the lookup under R.id.vp casts to that class.
     */
    public final LinearLayout vp;

    /**
     * Takes the root plus the eighteen child views in bind's lookup order; root is not a parameter
     * and is derived from rootView.
     */
    public IndexItemBannerBinding(ConstraintLayout rootView, ConstraintLayout all, ViewPager2 bannerPager, ViewPager2 bannerVp, RecyclerView extraView, TextView groupRepo, TextView groupSeries, TextView groupTitle, ProgressIndicator indicator, RecyclerView rcy, RecyclerView rec, TextView repoText, TextView seriesText, TextView title, TextView titleText, TextView tvAll, TextView tvSubTitle, TextView tvTitle, LinearLayout vp) {
        this.rootView = rootView;
        this.all = all;
        this.bannerPager = bannerPager;
        this.bannerVp = bannerVp;
        this.extraView = extraView;
        this.groupRepo = groupRepo;
        this.groupSeries = groupSeries;
        this.groupTitle = groupTitle;
        this.indicator = indicator;
        this.rcy = rcy;
        this.rec = rec;
        this.repoText = repoText;
        this.seriesText = seriesText;
        this.title = title;
        this.titleText = titleText;
        this.tvAll = tvAll;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vp = vp;
        // Runs after rootView is set, so root receives the same non-null reference; reading the
        // field before that assignment would give null.
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent layout params.
     */
    public static IndexItemBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to supply layout params and does not attach the root; with a null parent it
     * behaves like the one-argument form.
     */
    public static IndexItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static IndexItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching; attachment happens only when attachToParent
        // is true, and then parent must be non-null for addView.
        View root = inflater.inflate(R.layout.index_item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndexItemBannerBinding bind(View rootView) {
        int id;
        // Eighteen lookups run in declaration order, and id is updated before each one, so the
        // first null breaks out with that id kept. For example, if all through indicator succeed
        // but rcy is null, id holds R.id.rcy, the message names rcy, and rec through vp are never
        // searched. Only one missing view is reported per call.
        missingId: {
            id = R.id.all;
            ConstraintLayout all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }
            id = R.id.banner_pager;
            ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }
            id = R.id.banner_vp;
            ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
            if (bannerVp == null) {
                break missingId;
            }
            id = R.id.extra_view;
            RecyclerView extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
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
            // The cast to ProgressIndicator happens at this assignment, before the null check
            // runs.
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
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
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
            id = R.id.vp;
            LinearLayout vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            // Reached only when all eighteen views were found; the cast requires the layout root
            // to be a ConstraintLayout.
            return new IndexItemBannerBinding((ConstraintLayout) rootView, all, bannerPager, bannerVp, extraView, groupRepo, groupSeries, groupTitle, indicator, rcy, rec, repoText, seriesText, title, titleText, tvAll, tvSubTitle, tvTitle, vp);
        }
        // getResourceName converts the failing id into its full resource name, so the exception
        // names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
