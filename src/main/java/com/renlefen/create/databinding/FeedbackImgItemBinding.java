/*
 * Inflates an image row with a RelativeLayout root and binds its clear image, main image and a
 * video image. clearImage and image must exist or inflate throws naming the missing one. video is
 * looked up with its constant directly and never sets id, so its absence never reaches the
 * exception and leaves the field null.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class FeedbackImgItemBinding implements ViewBinding {

  @NonNull public final RelativeLayout root;

  // Widgets

  @NonNull public final ImageView clearImage;

  /**
   * image is never null after inflate; video is null whenever the layout has no R.id.video, so
   * callers must check it before use.
   */
  public final ImageView image;
  public final ImageView video;
  public final ImageView img;
  public final ImageView clearImg;
  public final ImageView mask;

  public FeedbackImgItemBinding(@NonNull RelativeLayout root, @NonNull ImageView clearImage,
    @NonNull ImageView image, ImageView video, ImageView img, ImageView clearImg, ImageView mask) {
    this.root = root;
    this.clearImage = clearImage;
    this.image = image;
    this.video = video;
    this.img = img;
    this.clearImg = clearImg;
    this.mask = mask;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

  // Inflaters

  @NonNull
  public static FeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull LinearLayoutCompat parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.feedback_img_item, parent, false);

    int id;
    missingId: {

      id = R.id.clear_img;
      ImageView clearImage                             = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      // The resource ID is img even though the field is named image.
      id = R.id.img;
      ImageView image                          = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Optional view: may be null
      ImageView video                          = ViewBindings.findChildViewById(rootView, R.id.video);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FeedbackImgItemBinding((RelativeLayout) rootView, clearImage, image, video, ViewBindings.findChildViewById(rootView, R.id.img), ViewBindings.findChildViewById(rootView, R.id.clear_img), ViewBindings.findChildViewById(rootView, R.id.mask));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
