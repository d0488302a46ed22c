/*
 * Binds a FrameLayout item with a RoundImageView for the avatar and a plain View named
 * avatarBorder; the constructor stores all three.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.fenredex.ui.widget.RoundImageView;

public final class DefaultAvatarItemBinding implements ViewBinding {
    public final RoundImageView avatarImage;
    /**
     * Typed as View, so only base View methods such as setVisibility or setBackground apply
     * without a cast.
     */
    public final View avatarBorder;
    public final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public DefaultAvatarItemBinding(FrameLayout rootView, RoundImageView avatarImage, View avatarBorder) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.avatarBorder = avatarBorder;
    }
}
