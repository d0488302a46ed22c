/*
 * View binding of the exchange_code_result_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds one reference per required view of the inflated layout; every instance that bind returns
 * has all thirteen child fields non-null, and the fields are final, so the binding always points
 * at the same view tree.
 */
public final class ExchangeCodeResultSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final ConstraintLayout cl;
    public final ConstraintLayout contentLayout;
    /**
     * A ConstraintLayout Group is a helper whose visibility and elevation settings apply to the
     * views it references; bind looks it up by id like any other child.
     */
    public final Group groupExchange;
    public final ImageView ivContent;
    public final ImageView ivNew;
    public final ImageView ivOriginal;
    public final View rod;
    public final TextView tvExchange;
    public final TextView tvShare;
    public final TextView tvSubTitle;
    public final TextView tvThirdTitle;
    public final TextView tvTitle;

    /**
     * Stores the references exactly as passed, with no checks, so a binding built here directly
     * rather than through bind may hold nulls.
     */
    public ExchangeCodeResultSlideViewBinding(ConstraintLayout rootView, TextView cancel, ConstraintLayout cl, ConstraintLayout contentLayout, Group groupExchange, ImageView ivContent, ImageView ivNew, ImageView ivOriginal, View rod, TextView tvExchange, TextView tvShare, TextView tvSubTitle, TextView tvThirdTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cl = cl;
        this.contentLayout = contentLayout;
        this.groupExchange = groupExchange;
        this.ivContent = ivContent;
        this.ivNew = ivNew;
        this.ivOriginal = ivOriginal;
        this.rod = rod;
        this.tvExchange = tvExchange;
        this.tvShare = tvShare;
        this.tvSubTitle = tvSubTitle;
        this.tvThirdTitle = tvThirdTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same ConstraintLayout that bind cast and passed in, which is the view a caller
     * attaches to a container.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
     * into LayoutParams until some container adds it.
     */
    public static ExchangeCodeResultSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExchangeCodeResultSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, so the parent only
        // shapes the root's LayoutParams and the view returned is the layout's own root, not the
        // parent.
        View root = inflater.inflate(R.layout.exchange_code_result_slide_view, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws from bind while the root is
        // already in the parent.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is absent;
     * only after all thirteen are found is the root cast and the binding built.
     */
    public static ExchangeCodeResultSlideViewBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // below; the block cannot complete normally because it ends in a return.
        missingId: {
            // Assigning id before every lookup keeps the error message accurate; for example, if
            // the first seven views are found and rod is not, the break happens with id equal to
            // R.id.rod.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.groupExchange;
            Group groupExchange = ViewBindings.findChildViewById(rootView, id);
            if (groupExchange == null) {
                break missingId;
            }
            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }
            id = R.id.ivNew;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }
            id = R.id.ivOriginal;
            ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginal == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.tvExchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }
            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvThirdTitle;
            TextView tvThirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with ClassCastException instead of the missing-view error.
            return new ExchangeCodeResultSlideViewBinding((ConstraintLayout) rootView, cancel, cl, contentLayout, groupExchange, ivContent, ivNew, ivOriginal, rod, tvExchange, tvShare, tvSubTitle, tvThirdTitle, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if these resources cannot resolve the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
