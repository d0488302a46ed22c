/*
 * Wraps the LinearLayoutCompat root of a resource type text item; getRoot returns it, and it is
 * the only view this binding exposes.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ResouceTypeTextItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public ResouceTypeTextItemBinding(LinearLayoutCompat rootView,
      AppCompatTextView nameText, AppCompatTextView descText) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
