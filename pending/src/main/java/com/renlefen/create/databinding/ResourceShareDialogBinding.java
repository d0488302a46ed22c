/*
 * Holds the root of a resource share dialog plus its thumbnail, preview and shareContent views.
 * The constructor stores these four references, and getRoot returns the ConstraintLayout root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.RadiuImageView;

public final class ResourceShareDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * thumbnail and preview share the RadiuImageView type and are told apart only by position: the
   * second and third constructor arguments.
   */
  public final RadiuImageView thumbnail;

  public final RadiuImageView preview;

  /**
   * A ConstraintLayout separate from rootView, taken from the sixth constructor argument.
   */
  public final ConstraintLayout shareContent;

  public ResourceShareDialogBinding(ConstraintLayout rootView,
      RadiuImageView thumbnail, RadiuImageView preview,
      ImageView icon, ImageView badge,
      ConstraintLayout shareContent, TextView titleText,
      TextView subtitleText, TextView hintText, TextView footerText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.preview = preview;
    this.shareContent = shareContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
