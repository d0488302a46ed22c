/*
 * Holds a root ViewGroup with two child View fields and an int layoutType that getRoot uses to
 * pick the class it casts the root to. The constructor stores everything as passed, without
 * checking that layoutType matches the root's class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding2 implements ViewBinding {
  /**
   * 0 means RelativeLayout, 1 means ConstraintLayout and any other value means LinearLayoutCompat;
   * a mismatch makes getRoot throw ClassCastException.
   */
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  @Override
  public final View getRoot() {
    // The layout type selects the concrete class of the root view
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayoutCompat) rootView;
    }
  }

  public SwitchableLayoutBinding2(@NonNull ViewGroup rootView, @NonNull View firstView,
      @NonNull View secondView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
