/*
 * Holds a LinearLayoutCompat root and returns it from getRoot; there are no child fields or
 * inflater, so the caller supplies the inflated root.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class EmptyInviteIndexBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  public EmptyInviteIndexBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
