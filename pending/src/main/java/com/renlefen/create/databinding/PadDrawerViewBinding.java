/*
 * Holds a drawer view rooted in a ClipRadiusLayout together with a DrawerFrameLayout reference,
 * both stored as passed; getRoot returns the ClipRadiusLayout rather than the drawer frame.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.create.widget.DrawerFrameLayout;

public final class PadDrawerViewBinding implements ViewBinding {
  public final ClipRadiusLayout rootView;

  public final DrawerFrameLayout drawerFrame;

  public PadDrawerViewBinding(ClipRadiusLayout rootView,
      DrawerFrameLayout drawerFrame) {
    this.rootView = rootView;
    this.drawerFrame = drawerFrame;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
