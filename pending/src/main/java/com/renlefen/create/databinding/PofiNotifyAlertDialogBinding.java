/*
 * Wraps the ConstraintLayout root of a notify alert dialog and returns it from getRoot; it is the
 * only view this binding exposes.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PofiNotifyAlertDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PofiNotifyAlertDialogBinding(ConstraintLayout rootView,
      TextView titleText, TextView messageText, TextView buttonText) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
