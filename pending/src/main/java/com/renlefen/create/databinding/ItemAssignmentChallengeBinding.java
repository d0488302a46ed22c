/*
 * Wraps a ConstraintLayout item holding one image view and one text view, and exposes them as
 * final fields. getRoot returns the root for attaching.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAssignmentChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The root comes last here, after the image and the text, unlike bindings that take the root
   * first. Because the three types differ, passing them in the wrong order fails to compile.
   */
  public ItemAssignmentChallengeBinding(@NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
