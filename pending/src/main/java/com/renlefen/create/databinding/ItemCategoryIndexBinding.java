/*
 * Holds a category row whose FrameLayout root contains a text view and a divider view. getRoot
 * returns that FrameLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCategoryIndexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * The divider is typed as a plain View, so only base View methods such as setVisibility are
   * available on it without a cast.
   */
  @NonNull
  public final View divider;

  public ItemCategoryIndexBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
