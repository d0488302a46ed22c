/*
 * Binds special_topic_share_dialog: two copies of the topic card (plain views and those ending in 1), the download and QR images and the card layout that is saved as a picture.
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

public final class SpecialTopicShareDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RadiuImageView ivCover;

  public final RadiuImageView ivCover1;

  public final ImageView ivDownload;

  public final ImageView ivQrCode;

  public final ConstraintLayout topLayout;

  public final TextView tvDesc;

  public final TextView tvDesc1;

  public final TextView tvSubTitle;

  public final TextView tvSubTitle1;

  public final TextView tvTag;

  public final TextView tvTag1;

  public final TextView tvTitle;

  public final TextView tvTitle1;

  public SpecialTopicShareDialogBinding(ConstraintLayout rootView, RadiuImageView ivCover, RadiuImageView ivCover1, ImageView ivDownload, ImageView ivQrCode, ConstraintLayout topLayout, TextView tvDesc, TextView tvDesc1, TextView tvSubTitle, TextView tvSubTitle1, TextView tvTag, TextView tvTag1, TextView tvTitle, TextView tvTitle1) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCover1 = ivCover1;
    this.ivDownload = ivDownload;
    this.ivQrCode = ivQrCode;
    this.topLayout = topLayout;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SpecialTopicShareDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpecialTopicShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_topic_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpecialTopicShareDialogBinding bind(View rootView) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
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

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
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

      return new SpecialTopicShareDialogBinding((ConstraintLayout) rootView, ivCover, ivCover1, ivDownload, ivQrCode, topLayout, tvDesc, tvDesc1, tvSubTitle, tvSubTitle1, tvTag, tvTag1, tvTitle, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
