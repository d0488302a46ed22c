/*
 * View binding of the fragment_special_topic layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Holds the fragment_special_topic views. Eighteen are required by bind, four more are looked up
 * without checks, and three fields are second names for required views.
 */
public final class FragmentSpecialTopicBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView authorTag;
    public final ImageView avatar;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final View line;
    public final MultipleStateLayout multiply;
    public final TextView onlineTag;
    public final RecyclerView rcyCourse;
    public final RecyclerView rcyMold;
    public final PofiSmartRefreshLayout refresh;
    public final TextView rich;
    public final NestedScrollView scroll;
    public final TextView subtitle;
    public final ImageView topicTopImg;
    public final TextView tvAuthor;
    public final TextView tvDesc;
    public final TextView tvTitle;
    public final TextView tvTitleTop;
    /**
     * Filled by findViewById in the constructor and null when the layout has no cl view. The same
     * holds for view, topBar and topBarBackground.
     */
    public final ConstraintLayout cl;
    public final View view;
    public final ConstraintLayout topBar;
    public final View topBarBackground;
    /**
     * The same object as tvTitle, not a separate view, so a change made through either field
     * affects that one view.
     */
    public final View scrollAnchor;
    /**
     * The same object as tvTitleTop.
     */
    public final TextView topBarTitle;
    /**
     * The same object as ivBack.
     */
    public final View overlayBar;

    /**
     * Takes only the required views and derives the remaining fields here. Constructing with a
     * root that lacks cl, view, top_bar or top_bar_background still succeeds, leaving those fields
     * null.
     */
    public FragmentSpecialTopicBinding(ConstraintLayout rootView, TextView authorTag, ImageView avatar, ImageView ivBack, ImageView ivMore, View line, MultipleStateLayout multiply, TextView onlineTag, RecyclerView rcyCourse, RecyclerView rcyMold, PofiSmartRefreshLayout refresh, TextView rich, NestedScrollView scroll, TextView subtitle, ImageView topicTopImg, TextView tvAuthor, TextView tvDesc, TextView tvTitle, TextView tvTitleTop) {
        this.rootView = rootView;
        this.authorTag = authorTag;
        this.avatar = avatar;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.line = line;
        this.multiply = multiply;
        this.onlineTag = onlineTag;
        this.rcyCourse = rcyCourse;
        this.rcyMold = rcyMold;
        this.refresh = refresh;
        this.rich = rich;
        this.scroll = scroll;
        this.subtitle = subtitle;
        this.topicTopImg = topicTopImg;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvTitleTop = tvTitleTop;
        // These lookups start at rootView and include it, returning null instead of throwing when
        // nothing matches.
        this.cl = rootView.findViewById(R.id.cl);
        this.view = rootView.findViewById(R.id.view);
        this.topBar = rootView.findViewById(R.id.top_bar);
        this.topBarBackground = rootView.findViewById(R.id.top_bar_background);
        // The aliases copy references already stored above, so they are non-null whenever the
        // matching arguments are, which bind ensures.
        this.scrollAnchor = tvTitle;
        this.topBarTitle = tvTitleTop;
        this.overlayBar = ivBack;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers of this binding get the root without
     * a cast. Code holding it as a ViewBinding still sees a View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSpecialTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added to parent after inflation, so parent must not be
     * null then. With false, parent only supplies layout parameters.
     */
    public static FragmentSpecialTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_special_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the eighteen required ids in declaration order. The four optional views and the
     * aliases are not checked here; the constructor fills them.
     */
    public static FragmentSpecialTopicBinding bind(View rootView) {
        // Names the lookup in progress. For example, a layout without tvTitleTop passes seventeen
        // checks and breaks on the last one with id equal to R.id.tvTitleTop.
        int id;
        missingId: {
            id = R.id.authorTag;
            TextView authorTag = ViewBindings.findChildViewById(rootView, id);
            if (authorTag == null) {
                break missingId;
            }
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.onlineTag;
            TextView onlineTag = ViewBindings.findChildViewById(rootView, id);
            if (onlineTag == null) {
                break missingId;
            }
            id = R.id.rcyCourse;
            RecyclerView rcyCourse = ViewBindings.findChildViewById(rootView, id);
            if (rcyCourse == null) {
                break missingId;
            }
            id = R.id.rcyMold;
            RecyclerView rcyMold = ViewBindings.findChildViewById(rootView, id);
            if (rcyMold == null) {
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
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.topic_top_img;
            ImageView topicTopImg = ViewBindings.findChildViewById(rootView, id);
            if (topicTopImg == null) {
                break missingId;
            }
            id = R.id.tvAuthor;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTitleTop;
            TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTop == null) {
                break missingId;
            }
            // Reached only after all eighteen lookups returned non-null views.
            return new FragmentSpecialTopicBinding((ConstraintLayout) rootView, authorTag, avatar, ivBack, ivMore, line, multiply, onlineTag, rcyCourse, rcyMold, refresh, rich, scroll, subtitle, topicTopImg, tvAuthor, tvDesc, tvTitle, tvTitleTop);
        }
        // Reached only by a break, so id here is always the first required id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
