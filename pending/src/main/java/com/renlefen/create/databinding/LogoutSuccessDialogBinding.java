/*
 * Holds a logout dialog's ConstraintLayout root and one of its text views. getRoot returns the
 * root so a dialog can show it.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LogoutSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * textView is bound to contentTextView, the first text argument, not to the title view.
   */
  public LogoutSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.textView = contentTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
