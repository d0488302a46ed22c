/*
 * View binding of the activity_image_preview layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Final fields, one per required view. bind fills all of them, and none is null in a binding it
 * returns.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as plain View, so any view class under background_view satisfies the lookup. The same
     * holds for gradientBackground.
     */
    public final View backgroundView;
    public final ConstraintLayout contentLayout;
    public final ScrollingPagerIndicator dotIndicator;
    public final View gradientBackground;
    public final ImageView ivDownload;
    public final ViewPager2 viewPager2;

    public ActivityImagePreviewBinding(ConstraintLayout rootView, View backgroundView, ConstraintLayout contentLayout, ScrollingPagerIndicator dotIndicator, View gradientBackground, ImageView ivDownload, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.dotIndicator = dotIndicator;
        this.gradientBackground = gradientBackground;
        this.ivDownload = ivDownload;
        this.viewPager2 = viewPager2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root is not attached and gets no layout params from a container.
     */
    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach. addView runs only when attachToParent is true, and a
     * null parent in that case fails at that call.
     */
    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so the exception below reports whichever required view
     * is missing first in this order.
     */
    public static ActivityImagePreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // The lookup searches only this inflated tree. Other layouts that use the same
            // dot_indicator name with another view class do not affect it, but here the view must
            // be a ScrollingPagerIndicator or the assignment throws ClassCastException.
            id = R.id.dot_indicator;
            ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            id = R.id.gradient_background;
            View gradientBackground = ViewBindings.findChildViewById(rootView, id);
            if (gradientBackground == null) {
                break missingId;
            }
            id = R.id.ivDownload;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // Runs only after all six lookups succeed. The root must be a ConstraintLayout for
            // this cast to pass.
            return new ActivityImagePreviewBinding((ConstraintLayout) rootView, backgroundView, contentLayout, dotIndicator, gradientBackground, ivDownload, viewPager2);
        }
        // Worked case: if background_view and content_layout are found but dot_indicator is not,
        // id holds R.id.dot_indicator and its full resource name is used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
