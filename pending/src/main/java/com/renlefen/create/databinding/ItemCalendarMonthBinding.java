/*
 * Binds a month item made of a ConstraintLayout root and a nested RecyclerView, so an adapter can
 * reach the inner list directly.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemCalendarMonthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This class sets no adapter or layout manager on the list, so the caller must set both before
   * items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemCalendarMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
