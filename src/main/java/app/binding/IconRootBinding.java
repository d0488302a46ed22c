/*
 * Keeps references to views the caller has already inflated. Nothing here looks up ids, so the
 * constructor's arguments must be the layout's own root and icon.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only an AppCompatImageView icon under a ConstraintLayout root. getRoot() returns the root.
 */
public final class IconRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Both arguments are stored as given, with no check that icon is a child of rootView.
   */
  public IconRootBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
