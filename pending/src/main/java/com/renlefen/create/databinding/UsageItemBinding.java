package com.renlefen.create.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UsageItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public UsageItemBinding(ConstraintLayout rootView, View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
