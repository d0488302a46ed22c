/*
 * Binds a FrameLayout item with a RoundImageView for the avatar and a plain View named
 * avatarBorder; the constructor stores all three.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.fenredex.ui.widget.RoundImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import android.widget.ImageView;

public final class DefaultAvatarItemBinding implements ViewBinding {
    public final RoundImageView avatarImage;
    /**
     * Typed as View, so only base View methods such as setVisibility or setBackground apply
     * without a cast.
     */
    public final View avatarBorder;
    public final FrameLayout rootView;
    public final ImageView mask;
    public final ImageView avatar;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public DefaultAvatarItemBinding(FrameLayout rootView, RoundImageView avatarImage, View avatarBorder, ImageView mask, ImageView avatar) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.avatarBorder = avatarBorder;
        this.mask = mask;
        this.avatar = avatar;
    }

    public static DefaultAvatarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultAvatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.default_avatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultAvatarItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatar_image;
            RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.avatar_border;
            View avatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder == null) {
                break missingId;
            }
            return new DefaultAvatarItemBinding((FrameLayout) rootView, avatarImage, avatarBorder, ViewBindings.findChildViewById(rootView, R.id.mask), ViewBindings.findChildViewById(rootView, R.id.avatar));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
