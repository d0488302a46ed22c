/*
 * Wraps a ConstraintLayout item whose three text views must be passed to the constructor. Only the
 * root is kept as a field, and getRoot returns it.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
