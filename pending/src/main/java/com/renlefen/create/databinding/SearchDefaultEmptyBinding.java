/*
 * Holds a single view and returns it from getRoot; no child views are looked up or kept.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SearchDefaultEmptyBinding implements ViewBinding {
  public final View rootView;

  public SearchDefaultEmptyBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
