/*
 * Wraps a paste popup's RelativeLayout root, the only view it holds, and returns it from getRoot.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PopupPasteViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public PopupPasteViewBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
