/*
 * Holds a setting row's RelativeLayout root and its Switcher. There is no inflate here: the
 * constructor takes views already found elsewhere, and getRoot returns the root it was given.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenredex.ui.widget.Switcher;

public final class NormalSettingItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final Switcher switcher;

  public NormalSettingItemBinding(RelativeLayout rootView,
      AppCompatTextView titleText, Switcher switcher) {
    this.rootView = rootView;
    this.switcher = switcher;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
