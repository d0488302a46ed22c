/*
 * Binds the posting rules dialog: the rule text, the agree row with its check icon, and the cancel
 * and submit buttons.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Binding for R.layout.upload_user_experience_rule_dialog, whose FrameLayout root contains a
 * ConstraintLayout and further views. bind finds all six before building the instance.
 */
public final class UploadUserExperienceRuleDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView cancel;

  /**
   * ConstraintLayout under R.id.cl, distinct from the root. findChildViewById never matches the
   * root itself, so cl is always a descendant.
   */
  public final ConstraintLayout cl;

  public final TextView content;

  /**
   * FrameLayout under R.id.flAgreeRule, kept as its own field apart from ivRule so callers can
   * reach the container and the icon separately.
   */
  public final FrameLayout flAgreeRule;

  public final AppCompatImageView ivRule;

  public final TextView submit;

  public UploadUserExperienceRuleDialogBinding(FrameLayout rootView, TextView cancel, ConstraintLayout cl, TextView content, FrameLayout flAgreeRule, AppCompatImageView ivRule, TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cl = cl;
    this.content = content;
    this.flAgreeRule = flAgreeRule;
    this.ivRule = ivRule;
    this.submit = submit;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UploadUserExperienceRuleDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UploadUserExperienceRuleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the dialog's own root; parent, if not null, only
    // shapes the LayoutParams given to it.
    View root = inflater.inflate(R.layout.upload_user_experience_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go cancel, cl, content, flAgreeRule, ivRule, submit. The first absent id ends the
   * search and is the only one named in the error.
   */
  public static UploadUserExperienceRuleDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flAgreeRule;
      // The found view is cast to FrameLayout here; a different layout type under this id throws
      // ClassCastException instead of the missing-view error.
      FrameLayout flAgreeRule = ViewBindings.findChildViewById(rootView, id);
      if (flAgreeRule == null) {
        break missingId;
      }

      id = R.id.ivRule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout is the final check, done after every child is found.
      return new UploadUserExperienceRuleDialogBinding((FrameLayout) rootView, cancel, cl, content, flAgreeRule, ivRule, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
