/*
 * Wraps a detail image item made of a ConstraintLayout root and one WidthFixImageView, which the
 * field and getRoot expose.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.WidthFixImageView;

public final class ItemUserExperienceDetailImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field keeps the widget's own type, so its methods can be called without a cast.
   */
  @NonNull
  public final WidthFixImageView image;

  public ItemUserExperienceDetailImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidthFixImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
