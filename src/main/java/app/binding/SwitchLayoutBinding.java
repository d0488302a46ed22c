package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * layoutType is stored, but getRootLayout and getRoot() both return rootView whatever its value, so the
 * root is always a ConstraintLayout.
 */
public final class SwitchLayoutBinding implements ViewBinding {
  public final int layoutType;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout getRootLayout() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  @Override
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  public SwitchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.view = view;
  }
}
