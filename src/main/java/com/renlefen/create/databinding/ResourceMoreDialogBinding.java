/*
 * Binds resource_more_dialog: the ConstraintLayout root, the rounded frame, the cover, the title and the subtitle.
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
import com.renlefen.create.widget.RadiusFrameLayout;

public final class ResourceMoreDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RadiusFrameLayout frameLayout;

  public final ImageView ivCover;

  public final TextView tvTitle;

  public final TextView tvSubTitle;

  public ResourceMoreDialogBinding(ConstraintLayout rootView, RadiusFrameLayout frameLayout, ImageView ivCover, TextView tvTitle, TextView tvSubTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ResourceMoreDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResourceMoreDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resource_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResourceMoreDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      RadiusFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ResourceMoreDialogBinding((ConstraintLayout) rootView, frameLayout, ivCover, tvTitle, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
