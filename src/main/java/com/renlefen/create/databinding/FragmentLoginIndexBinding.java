/*
 * Keeps the ConstraintLayout root of a screen together with its single AppCompatImageView, image,
 * so code can set the picture without an id lookup.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import android.widget.ImageView;

public final class FragmentLoginIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;
  public final ImageView img;

  public FragmentLoginIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, ImageView img) {
    this.rootView = rootView;
    this.image = image;
    this.img = img;
  }

  /**
   * Returns rootView unchanged; nothing is inflated here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static FragmentLoginIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginIndexBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            return new FragmentLoginIndexBinding((ConstraintLayout) rootView, image, ViewBindings.findChildViewById(rootView, R.id.img));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
