/*
 * Gives direct access to the LinearLayout container and the AppCompatButton of a
 * ConstraintLayout-rooted screen; the constructor only assigns the three references, and getRoot
 * returns the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton button;

  public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
  }

  /**
   * Returns the ConstraintLayout handed to the constructor, the top of this binding's view tree.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
