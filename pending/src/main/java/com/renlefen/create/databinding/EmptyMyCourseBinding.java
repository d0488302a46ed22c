/*
 * Stores the LinearLayoutCompat passed to its constructor and hands it back from getRoot, with no
 * child views and no inflate method.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class EmptyMyCourseBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  public EmptyMyCourseBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
