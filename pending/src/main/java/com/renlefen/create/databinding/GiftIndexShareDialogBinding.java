/*
 * Exposes a dialog layout's ConstraintLayout root and a second ConstraintLayout, content, as
 * fields; getRoot returns the outer root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.RadiuImageView;

public final class GiftIndexShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate object from rootView: the ConstraintLayout passed as the constructor's content
   * argument.
   */
  @NonNull
  public final ConstraintLayout content;

  public GiftIndexShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiuImageView radiuImageView, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull ConstraintLayout content,
      @NonNull TextView textView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.content = content;
  }

  /**
   * Returns the outer root, never content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
