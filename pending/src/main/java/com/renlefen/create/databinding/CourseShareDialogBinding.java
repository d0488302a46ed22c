/*
 * Keeps three of its twelve constructor arguments: the ConstraintLayout root, the cover ImageView
 * and an inner ConstraintLayout, contentLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.RadiuImageView;

public final class CourseShareDialogBinding implements ViewBinding {
    public final ImageView coverImage;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The icon, logo, photo, avatar, badge and four text arguments are not stored, so only
     * coverImage and contentLayout are reachable directly. photoView and avatarView arrive as
     * RadiuImageView.
     */
    public CourseShareDialogBinding(ConstraintLayout rootView, ImageView iconView, ImageView logoView, RadiuImageView photoView, RadiuImageView avatarView, ImageView coverImage, ImageView badgeView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView noteText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
    }
}
