/*
 * Binds resource_share_dialog: two copies of the share card (plain views and those ending in 1), the download and QR images and the card layout that is saved as a picture.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.RadiuImageView;

public final class ResourceShareDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RadiuImageView ivCover;

  public final RadiuImageView ivCover1;

  public final ImageView ivDownload;

  public final ImageView ivQrCode;

  public final ConstraintLayout topLayout;

  public final TextView tvSubTitle;

  public final TextView tvSubTitle1;

  public final TextView tvTitle;

  public final TextView tvTitle1;

  public ResourceShareDialogBinding(ConstraintLayout rootView, RadiuImageView ivCover, RadiuImageView ivCover1, ImageView ivDownload, ImageView ivQrCode, ConstraintLayout topLayout, TextView tvSubTitle, TextView tvSubTitle1, TextView tvTitle, TextView tvTitle1) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCover1 = ivCover1;
    this.ivDownload = ivDownload;
    this.ivQrCode = ivQrCode;
    this.topLayout = topLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ResourceShareDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResourceShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resource_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResourceShareDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      RadiuImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCover1;
      RadiuImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ResourceShareDialogBinding((ConstraintLayout) rootView, ivCover, ivCover1, ivDownload, ivQrCode, topLayout, tvSubTitle, tvSubTitle1, tvTitle, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
