/*
 * Wraps a ConstraintLayout root and exposes two of the views passed to its constructor: an
 * ImageView image and an inner ConstraintLayout content. No inflation or lookup happens here; the
 * caller supplies every view, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.RadiuImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Arguments are positional: image is the sixth parameter and content the eighth, and these two
   * plus rootView are what the fields hold.
   */
  public ImageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull RadiuImageView avatar, @NonNull RadiuImageView cover, @NonNull ImageView image,
      @NonNull ImageView delIcon, @NonNull ConstraintLayout content, @NonNull TextView nickName,
      @NonNull TextView postCount, @NonNull TextView totalLikes, @NonNull TextView userName) {
    this.rootView = rootView;
    this.image = image;
    this.content = content;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
