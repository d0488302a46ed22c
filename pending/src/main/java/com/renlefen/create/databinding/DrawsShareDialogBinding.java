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

public final class DrawsShareDialogBinding implements ViewBinding {

  // Containers

  @NonNull public final ConstraintLayout root;

  // Widgets

  @NonNull public final ImageView qrCodeImage;

  public final ConstraintLayout contentLayout;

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
    @NonNull TextView shareText) {
    this.root = root;
    this.qrCodeImage = qrCodeImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
