/*
 * View binding of the activity_invite_prize_card layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.ViewPager2HContainer;

/**
 * Keeps typed references to the views of the prize card layout, built either by inflating
 * activity_invite_prize_card or by binding an existing root. bind checks the twelve required
 * children in field order and stops at the first absent one, throwing a NullPointerException that
 * names its resource. When all twelve are present, it casts the root to ConstraintLayout and hands
 * every view to the constructor. The paired fields (tvTitle and tvTitle1, tvSubTitle and
 * tvSubTitle1, headContainer and headContainer1) are separate views with separate ids, each
 * checked on its own.
 */
public final class ActivityInvitePrizeCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested ConstraintLayout, distinct from rootView. Its layout id is top_layout, so code
     * looking it up by id must use R.id.top_layout rather than the field name.
     */
    public final ConstraintLayout topLayout;
    public final ViewPager2 vp;
    public final ViewPager2HContainer viewPagerContainer;
    public final TextView tvSave;
    public final TextView tvShare;
    public final ImageView ivTop;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvSubTitle;
    public final TextView tvSubTitle1;
    public final FrameLayout headContainer;
    public final FrameLayout headContainer1;

    /**
     * Stores references only, with no checks; bind is the path that ensures none of them is null.
     */
    public ActivityInvitePrizeCardBinding(ConstraintLayout rootView, ConstraintLayout topLayout, ViewPager2 vp, ViewPager2HContainer viewPagerContainer, TextView tvSave, TextView tvShare, ImageView ivTop, TextView tvTitle, TextView tvTitle1, TextView tvSubTitle, TextView tvSubTitle1, FrameLayout headContainer, FrameLayout headContainer1) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.vp = vp;
        this.viewPagerContainer = viewPagerContainer;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.ivTop = ivTop;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvSubTitle = tvSubTitle;
        this.tvSubTitle1 = tvSubTitle1;
        this.headContainer = headContainer;
        this.headContainer1 = headContainer1;
    }

    /**
     * Returns the concrete ConstraintLayout root, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInvitePrizeCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only so it can create layout params. Attachment is done separately,
     * and a true attachToParent requires a non-null parent.
     */
    public static ActivityInvitePrizeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite_prize_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInvitePrizeCardBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id left at the id just tried.
        // Example: if tvSave and headContainer1 are both missing, checking stops at tvSave, the
        // fourth lookup, and headContainer1 is never searched.
        missingId: {
            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            id = R.id.viewPagerContainer;
            // The found view is assigned to the app's ViewPager2HContainer type, so the view under
            // this id must be of that class or a ClassCastException follows.
            ViewPager2HContainer viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerContainer == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvSubTitle1;
            TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle1 == null) {
                break missingId;
            }
            id = R.id.headContainer;
            FrameLayout headContainer = ViewBindings.findChildViewById(rootView, id);
            if (headContainer == null) {
                break missingId;
            }
            id = R.id.headContainer1;
            FrameLayout headContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (headContainer1 == null) {
                break missingId;
            }
            // Reached only after all twelve lookups return non-null views. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityInvitePrizeCardBinding((ConstraintLayout) rootView, topLayout, vp, viewPagerContainer, tvSave, tvShare, ivTop, tvTitle, tvTitle1, tvSubTitle, tvSubTitle1, headContainer, headContainer1);
        }
        // Converts the numeric id left by the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
