/*
 * Serves two layouts with one class: each of its two constructors fixes layoutType, and getRoot
 * uses that value to cast the shared ViewGroup root back to RelativeLayout or ConstraintLayout.
 * The constructors differ in parameter order and in the divider's type, so the argument types pick
 * the variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoLineItemBinding implements ViewBinding {
  /**
   * Set only by the constructors, to 0 for RelativeLayout and 1 for ConstraintLayout, so getRoot's
   * casts always match the root.
   */
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * The RelativeLayout variant sets layoutType 0, and getRoot() relies on that to cast the root back.
   */
  public TwoLineItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View divider) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // The layout type selects the concrete class of the root view
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * The ConstraintLayout variant sets layoutType 1, takes divider first and requires it to be an
   * ImageView.
   */
  public TwoLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
