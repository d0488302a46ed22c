/*
 * Wraps a ConstraintLayout root and exposes a QR code image and an inner content layout as fields.
 * It is built only through its constructor, which receives every child view already found by the
 * caller and does no lookup of its own.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.RadiuImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class DrawsShareDialogBinding implements ViewBinding {

  // Containers

  @NonNull public final ConstraintLayout root;

  // Widgets

  @NonNull public final ImageView qrCodeImage;

  public final ConstraintLayout contentLayout;
  public final ImageView ivCover1;
  public final ImageView ivCover;
  public final ImageView ivAuthor;
  public final ImageView ivAuthor1;
  public final TextView tvTitle;
  public final TextView tvSubTitle;
  public final TextView tvTitle1;
  public final TextView tvSubTitle1;
  public final TextView tvAuthorTag;
  public final TextView tvAuthorTag1;
  public final TextView tvTag;
  public final TextView tvTag1;
  public final ImageView ivDownload;
  public final ImageView ivQrCode;
  public final ConstraintLayout topLayout;

  /**
   * All sixteen views are positional parameters, so arguments of the same type, such as two
   * ImageViews, can be swapped without a compile error and bind the wrong view.
   */
  public DrawsShareDialogBinding(@NonNull ConstraintLayout root,
    @NonNull ImageView copyLinkIcon, @NonNull ImageView fbIcon,
    @NonNull RadiuImageView ig, @NonNull RadiuImageView line, @NonNull ImageView qrCodeImage,
    @NonNull ImageView moreIcon, @NonNull ConstraintLayout contentLayout, @NonNull TextView copyLinkText,
    @NonNull TextView fbText, @NonNull TextView igText, @NonNull TextView lineText,
    @NonNull TextView moreText, @NonNull TextView postText, @NonNull TextView qrCodeText,
    @NonNull TextView shareText, ImageView ivCover1, ImageView ivCover, ImageView ivAuthor, ImageView ivAuthor1, TextView tvTitle, TextView tvSubTitle, TextView tvTitle1, TextView tvSubTitle1, TextView tvAuthorTag, TextView tvAuthorTag1, TextView tvTag, TextView tvTag1, ImageView ivDownload, ImageView ivQrCode, ConstraintLayout topLayout) {
    this.root = root;
    this.qrCodeImage = qrCodeImage;
    this.contentLayout = contentLayout;
    this.ivCover1 = ivCover1;
    this.ivCover = ivCover;
    this.ivAuthor = ivAuthor;
    this.ivAuthor1 = ivAuthor1;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle1 = tvTitle1;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvAuthorTag = tvAuthorTag;
    this.tvAuthorTag1 = tvAuthorTag1;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.ivDownload = ivDownload;
    this.ivQrCode = ivQrCode;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static DrawsShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DrawsShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.draws_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrawsShareDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.copy_link_icon;
            ImageView copyLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkIcon == null) {
                break missingId;
            }
            id = R.id.fb_icon;
            ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
            if (fbIcon == null) {
                break missingId;
            }
            id = R.id.ig;
            RadiuImageView ig = ViewBindings.findChildViewById(rootView, id);
            if (ig == null) {
                break missingId;
            }
            id = R.id.line;
            RadiuImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.qr_code_image;
            ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage == null) {
                break missingId;
            }
            id = R.id.more_icon;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.copy_link_text;
            TextView copyLinkText = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkText == null) {
                break missingId;
            }
            id = R.id.fb_text;
            TextView fbText = ViewBindings.findChildViewById(rootView, id);
            if (fbText == null) {
                break missingId;
            }
            id = R.id.ig_text;
            TextView igText = ViewBindings.findChildViewById(rootView, id);
            if (igText == null) {
                break missingId;
            }
            id = R.id.line_text;
            TextView lineText = ViewBindings.findChildViewById(rootView, id);
            if (lineText == null) {
                break missingId;
            }
            id = R.id.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }
            id = R.id.post_text;
            TextView postText = ViewBindings.findChildViewById(rootView, id);
            if (postText == null) {
                break missingId;
            }
            id = R.id.qr_code_text;
            TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeText == null) {
                break missingId;
            }
            id = R.id.share_text;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }
            return new DrawsShareDialogBinding((ConstraintLayout) rootView, copyLinkIcon, fbIcon, ig, line, qrCodeImage, moreIcon, contentLayout, copyLinkText, fbText, igText, lineText, moreText, postText, qrCodeText, shareText, ViewBindings.findChildViewById(rootView, R.id.ivCover1), ViewBindings.findChildViewById(rootView, R.id.ivCover), ViewBindings.findChildViewById(rootView, R.id.ivAuthor), ViewBindings.findChildViewById(rootView, R.id.ivAuthor1), ViewBindings.findChildViewById(rootView, R.id.tvTitle), ViewBindings.findChildViewById(rootView, R.id.tvSubTitle), ViewBindings.findChildViewById(rootView, R.id.tvTitle1), ViewBindings.findChildViewById(rootView, R.id.tvSubTitle1), ViewBindings.findChildViewById(rootView, R.id.tvAuthorTag), ViewBindings.findChildViewById(rootView, R.id.tvAuthorTag1), ViewBindings.findChildViewById(rootView, R.id.tvTag), ViewBindings.findChildViewById(rootView, R.id.tvTag1), ViewBindings.findChildViewById(rootView, R.id.ivDownload), ViewBindings.findChildViewById(rootView, R.id.ivQrCode), ViewBindings.findChildViewById(rootView, R.id.top_layout));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
