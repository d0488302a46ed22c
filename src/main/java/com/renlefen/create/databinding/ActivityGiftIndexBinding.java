/*
 * View binding of the activity_gift_index layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Every field is final and set once by the constructor. When the instance comes from bind, no
 * field is null.
 */
public final class ActivityGiftIndexBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout and stores it here. getRoot hands back this same
     * object.
     */
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat iconContainer;
    public final LoadingImageView ivBg;
    public final ImageView ivDefault;
    public final ImageView ivGiftCover;
    public final ImageView ivShare;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final ToolbarView toolbar;
    public final TextView tvBgSubTitle;
    public final TextView tvBgTitle;
    public final TextView tvDone;
    public final TextView tvFunction;
    public final TextView tvRegistrationNotice;
    public final TextView tvRule;
    public final TextView tvTitle;

    /**
     * Copies each argument into its field without checks. Only bind guarantees the arguments are
     * present and correctly typed.
     */
    public ActivityGiftIndexBinding(ConstraintLayout rootView, LinearLayoutCompat iconContainer, LoadingImageView ivBg, ImageView ivDefault, ImageView ivGiftCover, ImageView ivShare, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, ToolbarView toolbar, TextView tvBgSubTitle, TextView tvBgTitle, TextView tvDone, TextView tvFunction, TextView tvRegistrationNotice, TextView tvRule, TextView tvTitle) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.ivBg = ivBg;
        this.ivDefault = ivDefault;
        this.ivGiftCover = ivGiftCover;
        this.ivShare = ivShare;
        this.multiply = multiply;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.tvBgSubTitle = tvBgSubTitle;
        this.tvBgTitle = tvBgTitle;
        this.tvDone = tvDone;
        this.tvFunction = tvFunction;
        this.tvRegistrationNotice = tvRegistrationNotice;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the stored root typed as ConstraintLayout, a narrower type than ViewBinding's View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a container.
     */
    public static ActivityGiftIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach. Attaching happens here only when attachToParent is
     * true, which requires a non-null parent. bind then runs on the inflated root whether or not
     * it was attached.
     */
    public static ActivityGiftIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required ids one after another in declaration order. If one is not found, id
     * still names it when control reaches the throw below.
     */
    public static ActivityGiftIndexBinding bind(View rootView) {
        int id;
        // A break from inside this block skips the constructor call and lands on the error path.
        missingId: {
            id = R.id.iconContainer;
            LinearLayoutCompat iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }
            id = R.id.ivBg;
            // The lookup's result is cast to LoadingImageView by the assignment. A plain ImageView
            // under ivBg would throw ClassCastException rather than take the missing-view path.
            LoadingImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.ivDefault;
            ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
            if (ivDefault == null) {
                break missingId;
            }
            id = R.id.ivGiftCover;
            ImageView ivGiftCover = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftCover == null) {
                break missingId;
            }
            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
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
            id = R.id.toolbar;
            // Only the children of rootView are searched, so an id placed on the root element
            // itself is never found by any of these lookups.
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvBgSubTitle;
            TextView tvBgSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBgSubTitle == null) {
                break missingId;
            }
            id = R.id.tvBgTitle;
            TextView tvBgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBgTitle == null) {
                break missingId;
            }
            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }
            id = R.id.tvFunction;
            TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvFunction == null) {
                break missingId;
            }
            id = R.id.tvRegistrationNotice;
            TextView tvRegistrationNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationNotice == null) {
                break missingId;
            }
            id = R.id.tvRule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The final cast requires the layout's root element to be a ConstraintLayout. It runs
            // after all the child lookups have succeeded.
            return new ActivityGiftIndexBinding((ConstraintLayout) rootView, iconContainer, ivBg, ivDefault, ivGiftCover, ivShare, multiply, refresh, toolbar, tvBgSubTitle, tvBgTitle, tvDone, tvFunction, tvRegistrationNotice, tvRule, tvTitle);
        }
        // Worked case: if iconContainer through tvFunction resolve but tvRegistrationNotice does
        // not, id still equals R.id.tvRegistrationNotice here, and the message carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException at bind time, not later, when a field
        // would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
