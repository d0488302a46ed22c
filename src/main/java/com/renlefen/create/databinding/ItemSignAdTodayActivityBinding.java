/*
 * Inflates an activity advert row and binds its cover image, subtitle and title, all of which are
 * required. inflate looks each one up in turn and throws, naming the first absent id. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class ItemSignAdTodayActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;
  public final ImageView ivCover;

  public ItemSignAdTodayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView subTitleText, @NonNull TextView titleText, ImageView ivCover) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null. parent supplies layout params; when attachToParent is true the root is also
   * added to parent, otherwise the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemSignAdTodayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_ad_today_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The order is ivCover, then tvSubTitle, then tvTitle. id always holds the lookup in progress,
    // so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(root, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(root, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException.
      return new ItemSignAdTodayActivityBinding((ConstraintLayout) root, ivCover, tvSubTitle,
          tvTitle, ViewBindings.findChildViewById(root, R.id.ivCover));
    }
    // Example: if ivCover exists but tvSubTitle does not, the message names tvSubTitle, and
    // tvTitle is never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
