/*
 * Holds a ConstraintLayout root and a nested MultipleRefreshRecyclerBinding for its content. The
 * constructor stores both as given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, so content's own views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final MultipleRefreshRecyclerBinding content;

  public ContentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleRefreshRecyclerBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
