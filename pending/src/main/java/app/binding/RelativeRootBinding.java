package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import k2.a_2;

/**
 * Holds only a RelativeLayout root, which b() returns unchanged.
 */
public final class RelativeRootBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  public RelativeRootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View b() {
    return rootView;
  }
}
