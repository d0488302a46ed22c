/*
 * Holds a popup view's RelativeLayout root and its single text view, stored as given; getRoot
 * returns the RelativeLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PopupCacheViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView text;

  public PopupCacheViewBinding(RelativeLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
