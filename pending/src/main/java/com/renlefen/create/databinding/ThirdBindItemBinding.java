/*
 * Keeps only a RelativeLayout root and returns it from getRoot; the image and text views passed to
 * the constructor are not stored, so callers reach them through the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ThirdBindItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public ThirdBindItemBinding(RelativeLayout rootView, AppCompatImageView ivLogo,
      AppCompatTextView tvBindName) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
