/*
 * Holds a ConstraintLayout root, a LinearLayoutCompat list container and a toolbar, all passed in
 * ready-made; no child is looked up here, so the caller must pass views from one hierarchy.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.ToolbarView;

public final class FragmentChangeGenderBinding implements ViewBinding {

  // Widgets

  @NonNull public final ConstraintLayout root;
  @NonNull public final LinearLayoutCompat genderList;
  @NonNull public final ToolbarView toolbar;

  public FragmentChangeGenderBinding(@NonNull ConstraintLayout root,
                                      @NonNull LinearLayoutCompat genderList, @NonNull ToolbarView toolbar) {
    this.root = root;
    this.genderList = genderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
