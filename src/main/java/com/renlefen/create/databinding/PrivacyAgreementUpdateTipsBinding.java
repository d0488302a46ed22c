/*
 * Binds the agreement update notice: the content text with its links, and the cancel and submit
 * buttons.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Wraps the inflated R.layout.privacy_agreement_update_tips tree, whose root must be a
 * FrameLayout, and exposes its three required children as final fields.
 */
public final class PrivacyAgreementUpdateTipsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView cancel;

  public final TextView content;

  public final TextView submit;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one is
   * non-null.
   */
  public PrivacyAgreementUpdateTipsBinding(FrameLayout rootView, TextView cancel, TextView content, TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.submit = submit;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PrivacyAgreementUpdateTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivacyAgreementUpdateTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_agreement_update_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up in turn under rootView and stops at the first that is absent. The labelled
   * block lets every miss share one error path, with id still holding the id that failed.
   */
  public static PrivacyAgreementUpdateTipsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new PrivacyAgreementUpdateTipsBinding((FrameLayout) rootView, cancel, content, submit);
    }
    // getResourceName turns the int id back into its package:type/entry name, so if R.id.content
    // were missing the message would end in id/content rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
