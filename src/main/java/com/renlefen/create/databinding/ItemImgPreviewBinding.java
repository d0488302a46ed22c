/*
 * Wraps a preview page made of a ConstraintLayout root with one DropDownPinchImageView, which
 * getRoot and the field expose.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.DropDownPinchImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemImgPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field keeps the widget's own type, so callers can use its methods directly without casting
   * from ImageView.
   */
  @NonNull
  public final DropDownPinchImageView pinchImageView;
  public final DropDownPinchImageView iv;
  public final ConstraintLayout container;
  public final View secondView;

  public ItemImgPreviewBinding(ConstraintLayout rootView, ConstraintLayout firstView, DropDownPinchImageView iv, int kind) {

      this(rootView, iv, iv);

  }


  public ItemImgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownPinchImageView pinchImageView, DropDownPinchImageView iv) {
    this.rootView = rootView;
    this.pinchImageView = pinchImageView;
    this.iv = iv;
      this.container = rootView;
      this.secondView = iv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemImgPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImgPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_img_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImgPreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pinch_image_view;
            DropDownPinchImageView pinchImageView = ViewBindings.findChildViewById(rootView, id);
            if (pinchImageView == null) {
                break missingId;
            }
            return new ItemImgPreviewBinding((ConstraintLayout) rootView, pinchImageView, ViewBindings.findChildViewById(rootView, R.id.iv));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
