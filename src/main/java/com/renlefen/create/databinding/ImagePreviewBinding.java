/*
 * View binding of the image_preview layout: its root and the views callers reach by id.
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
import com.renlefen.create.widget.ToolbarView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binds the image_preview layout: a toolbar, a ViewPager2, a ScrollingPagerIndicator and a delete
 * ImageView. bind requires all four, checks them in order, and throws on the first missing id with
 * its resource name. A shorter constructor takes only the toolbar and pager and fills the
 * indicator and delete icon with findViewById, so through that constructor those two can be null.
 */
public final class ImagePreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ToolbarView toolbar;
    public final ViewPager2 viewpager;
    /**
     * Non-null when built by bind. Can be null when built by the three-argument constructor on a
     * tree without dot_indicator.
     */
    public final ScrollingPagerIndicator dotIndicator;
    public final ImageView ivDelete;

    public ImagePreviewBinding(ConstraintLayout rootView, ToolbarView toolbar, ViewPager2 viewpager, ScrollingPagerIndicator dotIndicator, ImageView ivDelete) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
        this.dotIndicator = dotIndicator;
        this.ivDelete = ivDelete;
    }

    /**
     * Lets callers bind from a root and the two core views without requiring the indicator or the
     * delete icon.
     */
    public ImagePreviewBinding(ConstraintLayout rootView, ToolbarView toolbar, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
        this.dotIndicator = rootView.findViewById(R.id.dot_indicator);
        this.ivDelete = rootView.findViewById(R.id.iv_delete);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. With attach set to false, parent only
     * supplies the root's layout params.
     */
    public static ImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because of the lookup order, a tree lacking both the indicator and the delete icon reports
     * dot_indicator.
     */
    public static ImagePreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            id = R.id.dot_indicator;
            ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root. This path uses the four-argument
            // constructor, so every field is set from a checked lookup.
            return new ImagePreviewBinding((ConstraintLayout) rootView, toolbar, viewpager, dotIndicator, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
