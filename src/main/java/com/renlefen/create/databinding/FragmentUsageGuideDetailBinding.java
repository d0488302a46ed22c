/*
 * View binding of the fragment_usage_guide_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Holds the fragment_usage_guide_detail views. bind requires six, the constructor looks up eight
 * more without checks, and four fields are second names for other fields.
 */
public final class FragmentUsageGuideDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout cl;
    public final ImageView ivBack;
    public final PofiSmartRefreshLayout refresh;
    public final TextView rich;
    public final ImageView topicTopImg;
    public final View view;
    public final TextView tvTitle;
    public final TextView tvTitleTop;
    public final TextView subtitle;
    public final TextView tvDesc;
    public final TextView onlineTag;
    public final View barMaskView;
    public final NestedScrollView scroll;
    public final ConstraintLayout topBar;
    /**
     * The same object as barMaskView, so it is null whenever bar_mask_view is not found.
     */
    public final View topBarBackground;
    /**
     * The same object as tvTitleTop, and likewise null when tv_title_top is absent.
     */
    public final TextView topBarTitle;
    /**
     * The same object as rich, which bind requires, so it is non-null after bind.
     */
    public final View scrollAnchor;
    /**
     * The same object as ivBack, which bind also requires.
     */
    public final View overlayBar;

    /**
     * The alias assignments at the end read fields set earlier in this constructor, so they must
     * stay after those assignments.
     */
    public FragmentUsageGuideDetailBinding(ConstraintLayout rootView, ConstraintLayout cl, ImageView ivBack, PofiSmartRefreshLayout refresh, TextView rich, ImageView topicTopImg, View view) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivBack = ivBack;
        this.refresh = refresh;
        this.rich = rich;
        this.topicTopImg = topicTopImg;
        this.view = view;
        // Each lookup starts at rootView, includes it, and yields null instead of throwing when
        // the id is absent.
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvTitleTop = rootView.findViewById(R.id.tv_title_top);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.tvDesc = rootView.findViewById(R.id.tv_desc);
        this.onlineTag = rootView.findViewById(R.id.online_tag);
        this.barMaskView = rootView.findViewById(R.id.bar_mask_view);
        this.scroll = rootView.findViewById(R.id.scroll);
        this.topBar = rootView.findViewById(R.id.top_bar);
        this.topBarBackground = barMaskView;
        this.topBarTitle = tvTitleTop;
        this.scrollAnchor = rich;
        this.overlayBar = ivBack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUsageGuideDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUsageGuideDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_usage_guide_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks only cl, ivBack, refresh, rich, topic_top_img and view. A layout without, say,
     * tv_title still binds, with tvTitle null.
     */
    public static FragmentUsageGuideDetailBinding bind(View rootView) {
        // Holds the id being looked up, so a break leaves the failing id for the message.
        int id;
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.rich;
            TextView rich = ViewBindings.findChildViewById(rootView, id);
            if (rich == null) {
                break missingId;
            }
            id = R.id.topic_top_img;
            ImageView topicTopImg = ViewBindings.findChildViewById(rootView, id);
            if (topicTopImg == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            return new FragmentUsageGuideDetailBinding((ConstraintLayout) rootView, cl, ivBack, refresh, rich, topicTopImg, view);
        }
        // Reached only via a break, with id naming the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
