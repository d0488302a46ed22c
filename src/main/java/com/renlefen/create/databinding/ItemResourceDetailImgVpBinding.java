/*
 * View binding of the item_resource_detail_img_vp layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.WidthFixImageView;
import com.renlefen.create.widget.player.PofiVideoPlayer;

/**
 * Binds a ConstraintLayout root to three required children: a FrameLayout, a WidthFixImageView and
 * a PofiVideoPlayer; bind refuses to build an instance unless all three are present.
 */
public final class ItemResourceDetailImgVpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frameRender;
    public final WidthFixImageView img;
    public final PofiVideoPlayer videoPlayer;

    public ItemResourceDetailImgVpBinding(ConstraintLayout rootView, FrameLayout frameRender, WidthFixImageView img, PofiVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.frameRender = frameRender;
        this.img = img;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemResourceDetailImgVpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and parent null, addView throws a NullPointerException; the
     * null-parent form is only safe with false.
     */
    public static ItemResourceDetailImgVpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_resource_detail_img_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemResourceDetailImgVpBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first miss, so only that view is reported
        // even if later ones are absent too.
        missingId: {
            id = R.id.frame_render;
            FrameLayout frameRender = ViewBindings.findChildViewById(rootView, id);
            if (frameRender == null) {
                break missingId;
            }
            // id is reassigned before each lookup so that, after a break, it holds exactly the id
            // that failed; if img is missing, the message names img and video_player is never
            // searched.
            id = R.id.img;
            WidthFixImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            // The found view is assigned to a PofiVideoPlayer local, so a view of another class
            // under this id throws ClassCastException here rather than returning null.
            id = R.id.video_player;
            PofiVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }
            // Only reached when all three lookups succeeded.
            return new ItemResourceDetailImgVpBinding((ConstraintLayout) rootView, frameRender, img, videoPlayer);
        }
        // The exception message is the fixed prefix plus the resource name, for example ending in
        // id/frame_render when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
