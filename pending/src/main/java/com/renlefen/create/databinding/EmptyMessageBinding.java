/*
 * Wraps a caller-supplied LinearLayoutCompat and returns that same view from getRoot; no children
 * are bound and nothing is inflated here.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class EmptyMessageBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  public EmptyMessageBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
