/*
 * Wraps the ConstraintLayout root of a notify alert dialog and returns it from getRoot; it is the
 * only view this binding exposes.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class PofiNotifyAlertDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PofiNotifyAlertDialogBinding(ConstraintLayout rootView,
      TextView titleText, TextView messageText, TextView buttonText) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PofiNotifyAlertDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PofiNotifyAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pofi_notify_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PofiNotifyAlertDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PofiNotifyAlertDialogBinding((ConstraintLayout) rootView, title, tipsContent, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
