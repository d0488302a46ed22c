package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UpdateVersionDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public UpdateVersionDialogBinding(ConstraintLayout rootView, AppCompatImageView close,
      TextView title, TextView content, TextView confirm, TextView cancel) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
