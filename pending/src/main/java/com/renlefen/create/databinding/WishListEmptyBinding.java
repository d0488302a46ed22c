/*
 * Wraps a single LinearLayoutCompat as the root view and returns it from getRoot; no child views
 * are looked up or held.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class WishListEmptyBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public WishListEmptyBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
