/*
 * Needs no inflate or bind: the caller passes an already inflated RelativeLayout. The binding
 * exposes no child views, so anything inside the root is reached through rootView.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only a RelativeLayout root, which getRoot() returns unchanged.
 */
public final class RelativeRootBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RelativeRootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
