/*
 * Keeps only its ConstraintLayout root for getRoot; the icon and arrow image views passed to the
 * constructor are not stored, so callers reach them through the root.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserGuessIncludeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public UserGuessIncludeBinding(ConstraintLayout rootView, AppCompatImageView icon,
      AppCompatImageView arrow) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
