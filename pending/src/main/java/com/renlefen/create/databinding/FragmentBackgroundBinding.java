/*
 * Holds a ConstraintLayout root with a Switcher and a RecyclerView, all given to the constructor,
 * which does no lookup. getRoot returns the same root each time for the caller to attach.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenredex.ui.widget.Switcher;

public final class FragmentBackgroundBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  public final Switcher switcher;
  public final RecyclerView recyclerView;

  public FragmentBackgroundBinding(@NonNull ConstraintLayout root, @NonNull Switcher switcher,
    @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.switcher = switcher;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
