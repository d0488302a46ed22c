/*
 * Binds a detail tag item made of a ConstraintLayout root and one text view, and exposes both as
 * final fields.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemUserExperienceDetailTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views as given; both must come from the same layout.
   */
  public ItemUserExperienceDetailTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
