/*
 * Combines a ConstraintLayout root, a toolbar and a nested FragmentMultipleRefreshRecyclerBinding,
 * so the included content's own views are reached through contentBinding rather than through
 * fields here.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.ToolbarView;

public final class FragmentCategoryChildBinding implements ViewBinding {

  // Containers

  @NonNull public final ConstraintLayout root;

  // Widgets

  @NonNull public final FragmentMultipleRefreshRecyclerBinding contentBinding;
  @NonNull public final ToolbarView toolbar;

  public FragmentCategoryChildBinding(@NonNull ConstraintLayout root,
                                       @NonNull FragmentMultipleRefreshRecyclerBinding recyclerLayout,
                                       @NonNull ToolbarView toolbar) {
    this.root = root;
    // The recyclerLayout parameter is stored under the name contentBinding.
    this.contentBinding = recyclerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
