/*
 * Inflates the set-password layout and checks it, failing with a named error when a required view
 * is absent. inflate walks the ids in a fixed order, holding each found view in a local and
 * breaking out of the labelled block at the first required one that is missing. Four image views
 * (password_clear, repeat_password_clear, repeat_password_toggle and rod) are looked up without a
 * check and may stay null. The constructor is called only after every required lookup succeeds, so
 * a returned binding always has its @NonNull fields filled.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import android.widget.ImageView;
import android.widget.TextView;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText repeatPasswordInput;

  /**
   * Null when the inflated layout has no password_clear view, because inflate stores the lookup
   * result unchecked; callers must test it before use.
   */
  @Nullable
  public final AppCompatImageView passwordClearButton;

  @NonNull
  public final AppCompatImageView passwordToggle;

  @NonNull
  public final AppCompatTextView pinkText;

  @Nullable
  public final AppCompatImageView repeatPasswordClear;

  @NonNull
  public final View repeatPasswordLayout;

  @Nullable
  public final AppCompatImageView repeatPasswordToggle;

  @Nullable
  public final AppCompatImageView rod;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;
  public final TextView confirm;
  public final ImageView back;

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
   * layout_ attributes on its XML root are not turned into layout parameters.
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_set_password, null, false);
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is reassigned before each required lookup, so on break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.back;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.input_password;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.input_repeat_password;
      AppCompatEditText repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      // Optional views are fetched with the id passed directly and never assigned to id, so a
      // missing one cannot trigger the exception.
      AppCompatImageView passwordClearButton =
          ViewBindings.findChildViewById(rootView, R.id.password_clear);

      // password_input_layout must exist for inflate to succeed, but the binding keeps no field
      // for it.
      id = R.id.password_input_layout;
      View passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      AppCompatImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.pink_text;
      AppCompatTextView pinkText = ViewBindings.findChildViewById(rootView, id);
      if (pinkText == null) {
        break missingId;
      }

      AppCompatImageView repeatPasswordClear =
          ViewBindings.findChildViewById(rootView, R.id.repeat_password_clear);

      id = R.id.repeat_password_layout;
      View repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      AppCompatImageView repeatPasswordToggle =
          ViewBindings.findChildViewById(rootView, R.id.repeat_password_toggle);

      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, R.id.rod);

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the inflated root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, backButton, confirmButton,
          passwordInput, repeatPasswordInput, passwordClearButton, passwordToggle, pinkText,
          repeatPasswordClear, repeatPasswordLayout, repeatPasswordToggle, rod, subtitle, title, ViewBindings.findChildViewById(rootView, R.id.confirm), ViewBindings.findChildViewById(rootView, R.id.back));
    }
    // Example: if back, confirm and input_password are found but input_repeat_password is not, id
    // equals R.id.input_repeat_password, and the message ends with that resource's full name in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatEditText passwordInput, @NonNull AppCompatEditText repeatPasswordInput,
      @Nullable AppCompatImageView passwordClearButton, @NonNull AppCompatImageView passwordToggle,
      @NonNull AppCompatTextView pinkText, @Nullable AppCompatImageView repeatPasswordClear,
      @NonNull View repeatPasswordLayout, @Nullable AppCompatImageView repeatPasswordToggle,
      @Nullable AppCompatImageView rod, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, TextView confirm, ImageView back) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
    this.repeatPasswordInput = repeatPasswordInput;
    this.passwordClearButton = passwordClearButton;
    this.passwordToggle = passwordToggle;
    this.pinkText = pinkText;
    this.repeatPasswordClear = repeatPasswordClear;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.repeatPasswordToggle = repeatPasswordToggle;
    this.rod = rod;
    this.subtitle = subtitle;
    this.title = title;
    this.confirm = confirm;
    this.back = back;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
