/*
 * Holds a ConstraintLayout root with an AppCompatButton and an AppCompatEditText, all passed to
 * the constructor. Nothing here inflates or looks up views, so the caller must supply the matching
 * views, and getRoot returns the root unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EditButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText editText;

  public EditButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
