/*
 * Binds popup_paste_view: only the RelativeLayout root, which the popup shows and taps.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class PopupPasteViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public PopupPasteViewBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupPasteViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PopupPasteViewBinding((RelativeLayout) rootView);
  }
}
