/*
 * Keeps the ConstraintLayout root of a screen together with its single AppCompatImageView, image,
 * so code can set the picture without an id lookup.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  public FragmentLoginIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  /**
   * Returns rootView unchanged; nothing is inflated here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
