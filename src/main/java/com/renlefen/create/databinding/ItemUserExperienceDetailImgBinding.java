/*
 * Wraps a detail image item made of a ConstraintLayout root and one WidthFixImageView, which the
 * field and getRoot expose.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.WidthFixImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemUserExperienceDetailImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field keeps the widget's own type, so its methods can be called without a cast.
   */
  @NonNull
  public final WidthFixImageView image;
  public final WidthFixImageView iv;

  public ItemUserExperienceDetailImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidthFixImageView image) {
    this.rootView = rootView;
    this.image = image;
      this.iv = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemUserExperienceDetailImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserExperienceDetailImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_experience_detail_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserExperienceDetailImgBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            WidthFixImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            return new ItemUserExperienceDetailImgBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
