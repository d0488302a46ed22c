/*
 * Groups a ConstraintLayout root with a text view and an icon so callers reach them as fields, and
 * getRoot returns the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchHistoryHeadBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public final ImageView icon;

  /**
   * The parameters run icon, text, root, the reverse of the field order, so callers must pass them
   * in this order.
   */
  public SearchHistoryHeadBinding(ImageView icon, TextView text, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.text = text;
    this.icon = icon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
