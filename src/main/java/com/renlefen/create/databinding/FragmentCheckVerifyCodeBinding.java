/*
 * Inflates a code-entry layout and binds its back view, confirm button, a hidden input, a resend
 * text, six numbered TextViews and their container. inflate checks each required child in a fixed
 * order, keeps id at the one being checked, and on the first absence jumps to the throw that names
 * it. rod is the only optional view and may be null. Callers reach the children through the fields
 * and the root through getRoot.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class FragmentCheckVerifyCodeBinding implements ViewBinding {

  // Containers

  @NonNull public final ConstraintLayout root;

  // Widgets

  public final View back;
  public final AppCompatButton confirm;
  public final AppCompatEditText hiddenVerifyInput;
  public final AppCompatTextView reGetVerifyCode;
  /**
   * Null when the layout has no R.id.rod; every other field is non-null after inflate, because a
   * missing view throws instead of leaving a field unset.
   */
  public final AppCompatImageView rod;
  public final AppCompatTextView subtitle;
  /**
   * verifyCode1 through verifyCode6 match IDs verify_code_1 to verify_code_6 in numeric order, so
   * code that fills them by position must keep that order.
   */
  public final TextView verifyCode1;
  public final TextView verifyCode2;
  public final TextView verifyCode3;
  public final TextView verifyCode4;
  public final TextView verifyCode5;
  public final TextView verifyCode6;

  public final ConstraintLayout verifyCodeLayout;

  public FragmentCheckVerifyCodeBinding(@NonNull ConstraintLayout root, @NonNull View back,
      @NonNull AppCompatButton confirm,
      @NonNull AppCompatEditText hiddenVerifyInput,
      @NonNull AppCompatTextView reGetVerifyCode,
      AppCompatImageView rod,
      @NonNull AppCompatTextView subtitle, @NonNull TextView verifyCode1,
      @NonNull TextView verifyCode2, @NonNull TextView verifyCode3,
      @NonNull TextView verifyCode4, @NonNull TextView verifyCode5,
      @NonNull TextView verifyCode6, @NonNull ConstraintLayout verifyCodeLayout) {
    this.root = root;
    this.back = back;
    this.confirm = confirm;
    this.hiddenVerifyInput = hiddenVerifyInput;
    this.reGetVerifyCode = reGetVerifyCode;
    this.rod = rod;
    this.subtitle = subtitle;
    this.verifyCode1 = verifyCode1;
    this.verifyCode2 = verifyCode2;
    this.verifyCode3 = verifyCode3;
    this.verifyCode4 = verifyCode4;
    this.verifyCode5 = verifyCode5;
    this.verifyCode6 = verifyCode6;
    this.verifyCodeLayout = verifyCodeLayout;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

  // Inflaters

  @NonNull
  public static FragmentCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the container the caller adds the view to decides its size.
    View rootView = inflater.inflate(R.layout.fragment_check_verify_code, null, false);

    // Assigned before each required lookup, so after a break it names the first missing view in
    // this order.
    int id;
    missingId: {

      id = R.id.back;
      View back                              = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm
          = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      AppCompatTextView forgotPassword                                   = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      // The snake_case resource IDs map to camelCase fields, e.g. hidden_verify_input becomes
      // hiddenVerifyInput.
      id = R.id.hidden_verify_input;
      AppCompatEditText hiddenVerifyInput                              = ViewBindings.findChildViewById(rootView, id);
      if (hiddenVerifyInput == null) {
        break missingId;
      }

      id = R.id.re_get_verify_code;
      AppCompatTextView reGetVerifyCode                               = ViewBindings.findChildViewById(rootView, id);
      if (reGetVerifyCode == null) {
        break missingId;
      }

      // Optional view: may be null
      AppCompatImageView rod
          = ViewBindings.findChildViewById(rootView, R.id.rod);

      id = R.id.subtitle;
      AppCompatTextView subtitle                            = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title                          = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify_code_1;
      TextView verifyCode1                  = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode1 == null) {
        break missingId;
      }

      id = R.id.verify_code_2;
      TextView verifyCode2                  = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode2 == null) {
        break missingId;
      }

      id = R.id.verify_code_3;
      TextView verifyCode3                  = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode3 == null) {
        break missingId;
      }

      id = R.id.verify_code_4;
      TextView verifyCode4                  = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode4 == null) {
        break missingId;
      }

      id = R.id.verify_code_5;
      TextView verifyCode5                  = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode5 == null) {
        break missingId;
      }

      id = R.id.verify_code_6;
      TextView verifyCode6                  = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode6 == null) {
        break missingId;
      }

      // The container is checked last, after the six code views, so when several views are absent
      // the message names the one that comes first in this sequence.
      id = R.id.verify_code_layout;
      ConstraintLayout verifyCodeLayout                  = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another type,
      // even after every child lookup succeeded.
      return new FragmentCheckVerifyCodeBinding((ConstraintLayout) rootView, back, confirm,
          hiddenVerifyInput, reGetVerifyCode, rod, subtitle, verifyCode1, verifyCode2, verifyCode3,
          verifyCode4, verifyCode5, verifyCode6, verifyCodeLayout);
    }
    // For example, with verify_code_4 absent, the first three code lookups succeed, id stays at
    // R.id.verify_code_4, and the message ends with package:id/verify_code_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
