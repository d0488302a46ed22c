/*
 * Inflates the feedback_img_item layout and holds typed references to its RelativeLayout root and
 * two ImageViews, clear_img and img. inflate looks up each child in turn and builds the binding
 * only when both are found. Otherwise it throws a NullPointerException carrying the resource name
 * of the id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlefen.create.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FeedbackImgItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView image;

  public FeedbackImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearImage,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.clearImage = clearImage;
    this.image = image;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params; the caller adds the returned
    // root to a parent itself.
    View rootView = inflater.inflate(R.layout.feedback_img_item, parent, false);
    int id;
    missingId: {
      id = R.id.clear_img;
      ImageView clearImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FeedbackImgItemBinding((RelativeLayout) rootView, clearImage, image);
    }
    // id still holds the last id tried, so when only img is missing the message names img rather
    // than clear_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
