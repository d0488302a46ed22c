/*
 * Binds an advert item made of a ConstraintLayout root and one image view. getRoot returns the
 * root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemSignAdHotRecentlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;
  public final ImageView ivCover;

  /**
   * Both views are stored unchanged and cannot be replaced afterwards.
   */
  public ItemSignAdHotRecentlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
      this.ivCover = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemSignAdHotRecentlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSignAdHotRecentlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_ad_hot_recently, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSignAdHotRecentlyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            return new ItemSignAdHotRecentlyBinding((ConstraintLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
