/*
 * Holds an already-built list item with an image and a title, stored as given; getRoot returns the
 * root, which is typed as a plain View.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class OnlineListMediumItemBinding implements ViewBinding {
  public final View rootView;

  public final ImageView image;

  public final TextView title;

  public OnlineListMediumItemBinding(View rootView, ImageView image,
      TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
