/*
 * View binding of the item_resource_detail_img_vp layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemResourceDetailImgVpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView img;
    public final View videoPlayer;

    public ItemResourceDetailImgVpBinding(ConstraintLayout rootView, ImageView img, View videoPlayer) {
        this.rootView = rootView;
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

    public static ItemResourceDetailImgVpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_resource_detail_img_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemResourceDetailImgVpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.video_player;
            View videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }
            return new ItemResourceDetailImgVpBinding((ConstraintLayout) rootView, img, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
