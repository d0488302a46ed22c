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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CourseShareDialogBinding implements ViewBinding {
    public final ImageView coverImage;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;
    public final ImageView ivCover1;
    public final ConstraintLayout topLayout;
    public final ImageView ivCover;
    public final ImageView ivAuthor;
    public final ImageView ivAuthor1;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvSubTitle;
    public final TextView tvSubTitle1;
    public final ImageView ivDownload;
    public final ImageView ivQrCode;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The icon, logo, photo, avatar, badge and four text arguments are not stored, so only
     * coverImage and contentLayout are reachable directly (and again as ivCover, ivAuthor, tvTitle, tvSubTitle). photoView and avatarView arrive as
     * RadiuImageView.
     */
    public CourseShareDialogBinding(ConstraintLayout rootView, ImageView iconView, ImageView logoView, RadiuImageView photoView, RadiuImageView avatarView, ImageView coverImage, ImageView badgeView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView noteText, ImageView ivCover1, ConstraintLayout topLayout, ImageView downloadImage) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.ivCover1 = ivCover1;
        this.topLayout = topLayout;
        this.ivCover = coverImage;
        this.ivAuthor = avatarView;
        this.ivAuthor1 = rootView.findViewById(R.id.iv_author1);
        this.tvTitle = titleText;
        this.tvTitle1 = rootView.findViewById(R.id.tv_title1);
        this.tvSubTitle = subtitleText;
        this.tvSubTitle1 = rootView.findViewById(R.id.tv_sub_title1);
        this.ivDownload = downloadImage;
        this.ivQrCode = rootView.findViewById(R.id.iv_qr_code);
    }

    public static CourseShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CourseShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CourseShareDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.logo_view;
            ImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }
            id = R.id.photo_view;
            RadiuImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            id = R.id.avatar_view;
            RadiuImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.badge_view;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            return new CourseShareDialogBinding((ConstraintLayout) rootView, iconView, logoView, photoView, avatarView, coverImage, badgeView, contentLayout, titleText, subtitleText, priceText, noteText, ViewBindings.findChildViewById(rootView, R.id.ivCover1), ViewBindings.findChildViewById(rootView, R.id.top_layout), ViewBindings.findChildViewById(rootView, R.id.download_image));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
