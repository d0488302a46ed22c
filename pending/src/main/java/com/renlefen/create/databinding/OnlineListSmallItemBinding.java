/*
 * Holds a small list item's root view and its image view as passed to the constructor; getRoot
 * returns that root unchanged.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class OnlineListSmallItemBinding implements ViewBinding {
  public final View rootView;

  public final ImageView image;

  public OnlineListSmallItemBinding(View rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
