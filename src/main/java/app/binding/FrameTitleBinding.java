/*
 * Holds a FrameLayout root, a title TextView and a divider View passed in by the caller. No lookup
 * or inflation happens here, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  public FrameTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
