/*
 * Wraps a preview page made of a ConstraintLayout root with one DropDownPinchImageView, which
 * getRoot and the field expose.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.DropDownPinchImageView;

public final class ItemImgPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field keeps the widget's own type, so callers can use its methods directly without casting
   * from ImageView.
   */
  @NonNull
  public final DropDownPinchImageView pinchImageView;

  public ItemImgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownPinchImageView pinchImageView) {
    this.rootView = rootView;
    this.pinchImageView = pinchImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
