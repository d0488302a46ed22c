/*
 * Holds a LinearLayoutCompat root with an AppCompatImageView image and an AppCompatTextView text,
 * all supplied to the constructor. There is no inflate or bind here, so the caller must pass views
 * that belong together; getRoot returns the LinearLayoutCompat.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ItemImageTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  public ItemImageTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
