/*
 * Binds an advert item made of a ConstraintLayout root and one image view. getRoot returns the
 * root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSignAdHotRecentlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Both views are stored unchanged and cannot be replaced afterwards.
   */
  public ItemSignAdHotRecentlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
