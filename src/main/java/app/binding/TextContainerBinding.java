package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TextContainerBinding implements ViewBinding {
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView text;

  @NonNull
  @Override
  public final View getRoot() {
    // The layout type selects the concrete class of the root view
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (LinearLayoutCompat) rootView;
    }
  }

  /**
   * layoutType must match the root: 0 for a RelativeLayout and anything else for a
   * LinearLayoutCompat. Otherwise getRoot() throws ClassCastException.
   */
  public TextContainerBinding(@NonNull ViewGroup rootView, @NonNull TextView text,
      int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.text = text;
  }
}
