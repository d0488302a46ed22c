/*
 * Holds the views of a share dialog layout under a ConstraintLayout root, so callers can reach
 * them without lookups. The constructor only stores references, and getRoot returns the root so a
 * dialog or parent can attach it.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InviteCardShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * All arguments must be non-null and come from one inflated layout, because nothing here checks
   * that they belong together. The fields are final and never change after this.
   */
  public InviteCardShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvClose,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
