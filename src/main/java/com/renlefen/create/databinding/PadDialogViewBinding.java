/*
 * Holds a dialog view whose rootView and drawerFrame are both DrawerFrameLayout, passed in
 * separately; getRoot returns rootView, not drawerFrame.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.DrawerFrameLayout;

public final class PadDialogViewBinding implements ViewBinding {
  public final DrawerFrameLayout rootView;

  public final DrawerFrameLayout padDialogContainer;

  public PadDialogViewBinding(DrawerFrameLayout rootView,
      DrawerFrameLayout drawerFrame) {
    this.rootView = rootView;
    this.padDialogContainer = drawerFrame;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PadDialogViewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.pad_dialog_view, null, false);
    DrawerFrameLayout padDialogContainer = ViewBindings.findChildViewById(root, R.id.pad_dialog_container);
    if (padDialogContainer != null) {
      return new PadDialogViewBinding((DrawerFrameLayout) root, padDialogContainer);
    }
    String resourceName = root.getResources().getResourceName(R.id.pad_dialog_container);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
