/*
 * Binds an item whose ConstraintLayout root holds an AppCompatImageView and a text view, and
 * exposes both views as final fields.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import android.widget.ImageView;

public final class ItemExperienceImgSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;

  /**
   * The field is typed as AppCompatImageView rather than ImageView, so the AppCompat image tint
   * methods can be called without a cast.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;
  public final ImageView img;
  public final TextView tvImgCount;

  public ItemExperienceImgSecondBinding(ConstraintLayout rootView, AppCompatImageView img, TextView tvImgCount) {

      this(rootView, img, tvImgCount, img, tvImgCount);

  }


  public ItemExperienceImgSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textView, ImageView img, TextView tvImgCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.img = img;
    this.tvImgCount = tvImgCount;
      this.root = this.rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemExperienceImgSecondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemExperienceImgSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_experience_img_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemExperienceImgSecondBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new ItemExperienceImgSecondBinding((ConstraintLayout) rootView, imageView, textView, ViewBindings.findChildViewById(rootView, R.id.img), ViewBindings.findChildViewById(rootView, R.id.tv_img_count));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
