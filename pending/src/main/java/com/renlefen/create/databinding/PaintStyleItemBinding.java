/*
 * Holds a paint style item: a FrameLayout root, a RelativeLayout container and a text label, all
 * stored as the constructor receives them; getRoot returns the FrameLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PaintStyleItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RelativeLayout container;

  public final TextView label;

  public PaintStyleItemBinding(FrameLayout rootView,
      RelativeLayout container, TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
