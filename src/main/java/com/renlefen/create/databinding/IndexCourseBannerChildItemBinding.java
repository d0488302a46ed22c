/*
 * View binding of the index_course_banner_child_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.BlurView;
import com.renlefen.create.widget.RadiusFrameLayout;

/**
 * Binds ten required views under a RadiusFrameLayout root: a blur view, four image views, a
 * TextureView and four text views.
 */
public final class IndexCourseBannerChildItemBinding implements ViewBinding {
    public final RadiusFrameLayout rootView;
    /**
     * Same object as rootView, assigned from the same constructor argument, so both names refer to
     * the inflated root.
     */
    public final RadiusFrameLayout root;
    public final BlurView blurView;
    public final ImageView ivAvatar;
    public final ImageView ivCover;
    public final ImageView ivPause;
    public final ImageView ivPlay;
    public final TextView tvAuthorTag;
    public final TextView tvName;
    public final TextView tvTag;
    public final TextView tvTitle;
    /**
     * Holds the view found under R.id.textureView; the constructor receives it as textureView and
     * stores it under this field name.
     */
    public final TextureView videoSurface;

    /**
     * Arguments follow bind's lookup order, so textureView sits between ivPlay and tvAuthorTag; it
     * is stored last, into videoSurface, and root is copied from rootView rather than passed in.
     */
    public IndexCourseBannerChildItemBinding(RadiusFrameLayout rootView, BlurView blurView, ImageView ivAvatar, ImageView ivCover, ImageView ivPause, ImageView ivPlay, TextureView textureView, TextView tvAuthorTag, TextView tvName, TextView tvTag, TextView tvTitle) {
        this.rootView = rootView;
        this.root = rootView;
        this.blurView = blurView;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.tvAuthorTag = tvAuthorTag;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.videoSurface = textureView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent layout params.
     */
    public static IndexCourseBannerChildItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IndexCourseBannerChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so its layout params apply; parent must be
        // non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.index_course_banner_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndexCourseBannerChildItemBinding bind(View rootView) {
        int id;
        // Views are looked up one by one, and the first null breaks out with its id kept in id.
        // For example, if ivPause is missing, blurView, ivAvatar and ivCover pass, the block exits
        // with id equal to R.id.ivPause, and ivPlay through tvTitle are never searched.
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.ivPause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            id = R.id.textureView;
            // The assignment casts the found view to TextureView, so a view of another class under
            // this id throws ClassCastException.
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }
            id = R.id.tvAuthorTag;
            TextView tvAuthorTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorTag == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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
            // Reached only when all ten lookups succeeded; the cast requires the layout root to be
            // a RadiusFrameLayout.
            return new IndexCourseBannerChildItemBinding((RadiusFrameLayout) rootView, blurView, ivAvatar, ivCover, ivPause, ivPlay, textureView, tvAuthorTag, tvName, tvTag, tvTitle);
        }
        // Converts the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
