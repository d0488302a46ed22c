/*
 * Bundles the views of a screen whose ConstraintLayout root holds a RecyclerView and a
 * ToolbarView, so callers reach them as fields instead of looking them up by id.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.ToolbarView;

public final class FragmentCreator3dFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarView toolbar;

  public FragmentCreator3dFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout stored in rootView, which is the view a caller attaches or
   * shows.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
