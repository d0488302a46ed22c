/*
 * Wraps a ConstraintLayout root with two RadiuImageView fields, avatar and cover, and an inner
 * ConstraintLayout container. The caller supplies every view to the constructor, which does no
 * lookup, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.RadiuImageView;
import androidx.viewbinding.ViewBinding;

public final class RadiusItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiuImageView avatar;

  @NonNull
  public final RadiuImageView cover;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Arguments are positional: avatar and cover come second and third and container sixth, and
   * these three plus rootView are what the fields hold.
   */
  public RadiusItemBinding(@NonNull ConstraintLayout rootView, @NonNull RadiuImageView avatar,
      @NonNull RadiuImageView cover, @NonNull ImageView delBg, @NonNull ImageView delIcon,
      @NonNull ConstraintLayout container, @NonNull TextView nickName, @NonNull TextView postCount,
      @NonNull TextView totalLikes, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.container = container;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
