/*
 * Keeps only a LinearLayoutCompat root for getRoot; the title and subtitle text views given to the
 * constructor are not stored, so callers reach them through the root.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class WelcomeItemRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public WelcomeItemRowBinding(LinearLayoutCompat rootView, AppCompatTextView title,
      AppCompatTextView subtitle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
