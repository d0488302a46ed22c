/*
 * Keeps a RelativeLayout root with a RecyclerView and a TextView, text, as typed fields; the
 * constructor assigns them, and getRoot returns the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class IncludeResourceInnerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shows no items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  public IncludeResourceInnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView text) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
