/*
 * Wraps a LinearLayoutCompat row and exposes only that root: the sole field is rootView and
 * getRoot returns it, so child views must be found through the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class IndexHorizontalButtonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public IndexHorizontalButtonItemBinding(@NonNull TextView button,
      @NonNull AppCompatImageView group, @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
