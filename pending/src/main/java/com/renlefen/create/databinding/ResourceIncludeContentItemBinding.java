/*
 * Holds a content item's root, icon and title as passed to the constructor; the root is typed as a
 * plain View, so getRoot returns it without any cast.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ResourceIncludeContentItemBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public ResourceIncludeContentItemBinding(View rootView,
      AppCompatImageView icon, AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
