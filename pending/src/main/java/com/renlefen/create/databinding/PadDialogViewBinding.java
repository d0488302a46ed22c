/*
 * Holds a dialog view whose rootView and drawerFrame are both DrawerFrameLayout, passed in
 * separately; getRoot returns rootView, not drawerFrame.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.DrawerFrameLayout;

public final class PadDialogViewBinding implements ViewBinding {
  public final DrawerFrameLayout rootView;

  public final DrawerFrameLayout drawerFrame;

  public PadDialogViewBinding(DrawerFrameLayout rootView,
      DrawerFrameLayout drawerFrame) {
    this.rootView = rootView;
    this.drawerFrame = drawerFrame;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
