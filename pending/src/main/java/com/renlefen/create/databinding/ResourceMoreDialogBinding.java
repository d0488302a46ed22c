/*
 * Wraps the ConstraintLayout root of a resource more dialog; it is the only view this binding
 * exposes, and getRoot returns it.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.RadiusFrameLayout;

public final class ResourceMoreDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ResourceMoreDialogBinding(ConstraintLayout rootView,
      RadiusFrameLayout frame, ImageView icon, TextView titleText,
      TextView descText) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
