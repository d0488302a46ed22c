/*
 * Holds a special function item's LinearLayout root with an icon and a title, all stored as passed
 * to the constructor; getRoot returns the LinearLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ResourceSpecialFunctionItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public ResourceSpecialFunctionItemBinding(LinearLayout rootView,
      ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
