/*
 * Holds a drawer view rooted in a ClipRadiusLayout together with a DrawerFrameLayout reference,
 * both stored as passed; getRoot returns the ClipRadiusLayout rather than the drawer frame.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.DrawerFrameLayout;

public final class PadDrawerViewBinding implements ViewBinding {
  public final ClipRadiusLayout rootView;

  public final DrawerFrameLayout padDrawerContainer;

  public PadDrawerViewBinding(ClipRadiusLayout rootView,
      DrawerFrameLayout drawerFrame) {
    this.rootView = rootView;
    this.padDrawerContainer = drawerFrame;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PadDrawerViewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.pad_drawer_view, null, false);
    DrawerFrameLayout padDrawerContainer = ViewBindings.findChildViewById(root, R.id.pad_drawer_container);
    if (padDrawerContainer != null) {
      return new PadDrawerViewBinding((ClipRadiusLayout) root, padDrawerContainer);
    }
    String resourceName = root.getResources().getResourceName(R.id.pad_drawer_container);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
