/*
 * View binding of the fragment_draws_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Gives typed references to the views of the fragment_draws_detail layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind checks eighteen required ids in a fixed
 * order and hands the views to the constructor, or throws naming the first one missing. The
 * constructor stores most of them directly and fills four more fields by an unchecked findViewById
 * on the root. It also exposes the top_layout and tvTitle views under the names topBar and
 * scrollAnchor.
 */
public final class FragmentDrawsDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View barMaskView;
    public final ConstraintLayout cl;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final ImageView ivCover;
    public final ImageView ivMore;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final TextView tvAuthorTag;
    public final TextView tvContent;
    public final TextView tvShare;
    public final TextView tvSlogan;
    public final TextView tvSubTitle;
    public final TextView tvTag;
    public final TextView tvTitle;
    public final TextView tvTitleTop;
    public final View view;
    /**
     * bind does not check this field or the next three. The constructor fills them by findViewById
     * on the root, so each is null when the layout lacks that id.
     */
    public final ImageView ivAvatar;
    public final LinearLayout llContacts;
    public final NestedScrollView scroll;
    public final TextView tvAuthor;
    /**
     * The same view as tvTitle, set in the constructor rather than looked up separately.
     */
    public final View scrollAnchor;
    /**
     * The view found under top_layout. The constructor keeps it only under this name, since there
     * is no topLayout field.
     */
    public final View topBar;

    /**
     * topLayout arrives between refresh and tvAuthorTag, matching bind's lookup order. The
     * parameter list has no slot for the four unchecked views or the two aliases, which are
     * derived here.
     */
    public FragmentDrawsDetailBinding(ConstraintLayout rootView, View barMaskView, ConstraintLayout cl, ImageView ivBack, ImageView ivClose, ImageView ivCover, ImageView ivMore, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, ConstraintLayout topLayout, TextView tvAuthorTag, TextView tvContent, TextView tvShare, TextView tvSlogan, TextView tvSubTitle, TextView tvTag, TextView tvTitle, TextView tvTitleTop, View view) {
        this.rootView = rootView;
        this.barMaskView = barMaskView;
        this.cl = cl;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivMore = ivMore;
        this.multiply = multiply;
        this.refresh = refresh;
        this.tvAuthorTag = tvAuthorTag;
        this.tvContent = tvContent;
        this.tvShare = tvShare;
        this.tvSlogan = tvSlogan;
        this.tvSubTitle = tvSubTitle;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvTitleTop = tvTitleTop;
        this.view = view;
        // These lookups tolerate absence: findViewById returns null here instead of the exception
        // that bind throws for required ids.
        this.ivAvatar = rootView.findViewById(R.id.iv_avatar);
        this.llContacts = rootView.findViewById(R.id.ll_contacts);
        this.scroll = rootView.findViewById(R.id.scroll);
        this.tvAuthor = rootView.findViewById(R.id.tv_author);
        // Both aliases point at views passed in above, so they are non-null whenever bind built
        // this object.
        this.scrollAnchor = tvTitle;
        this.topBar = topLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentDrawsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root by hand only when attachToParent is true, which then requires a non-null
     * parent.
     */
    public static FragmentDrawsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_draws_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root, since the return casts it. Each step
     * stores the id before looking it up, so a break leaves id at the first missing view. For
     * example, with bar_mask_view and cl present but ivBack absent, the message names ivBack.
     */
    public static FragmentDrawsDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bar_mask_view;
            View barMaskView = ViewBindings.findChildViewById(rootView, id);
            if (barMaskView == null) {
                break missingId;
            }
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
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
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
            // top_layout is required here even though the binding keeps it only as topBar.
            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.tvAuthorTag;
            TextView tvAuthorTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorTag == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tvSlogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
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
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Reached only after all eighteen lookups succeeded.
            return new FragmentDrawsDetailBinding((ConstraintLayout) rootView, barMaskView, cl, ivBack, ivClose, ivCover, ivMore, multiply, refresh, topLayout, tvAuthorTag, tvContent, tvShare, tvSlogan, tvSubTitle, tvTag, tvTitle, tvTitleTop, view);
        }
        // Reached only by a break. getResourceName turns the stored numeric id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
