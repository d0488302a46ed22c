/*
 * Keeps a ConstraintLayout root, one image view and an inner ConstraintLayout as fields, and
 * returns the root from getRoot.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.RadiuImageView;

public final class SpecialTopicShareDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final ConstraintLayout contentLayout;

  /**
   * Of the fourteen views accepted here, only rootView, image and contentLayout become fields, so
   * these three are the only views reachable from the binding.
   */
  public SpecialTopicShareDialogBinding(ConstraintLayout rootView, RadiuImageView backgroundImage,
      RadiuImageView fgImage, ImageView image, ImageView logo, ConstraintLayout contentLayout,
      TextView title, TextView subTitle, TextView price, TextView pageCount, TextView date,
      TextView author, TextView slogn, TextView scanTips) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
