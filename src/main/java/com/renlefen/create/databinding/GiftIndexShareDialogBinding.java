/*
 * Exposes a dialog layout's ConstraintLayout root and a second ConstraintLayout, content, as
 * fields; getRoot returns the outer root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.RadiuImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class GiftIndexShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate object from rootView: the ConstraintLayout passed as the constructor's content
   * argument.
   */
  @NonNull
  public final ConstraintLayout content;
  public final ConstraintLayout topLayout;

  public GiftIndexShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiuImageView radiuImageView, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull ConstraintLayout content,
      @NonNull TextView textView, @NonNull TextView secondTextView, ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.content = content;
    this.topLayout = topLayout;
  }

  /**
   * Returns the outer root, never content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static GiftIndexShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftIndexShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_index_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftIndexShareDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.radiu_image_view;
            RadiuImageView radiuImageView = ViewBindings.findChildViewById(rootView, id);
            if (radiuImageView == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.second_image_view;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            return new GiftIndexShareDialogBinding((ConstraintLayout) rootView, radiuImageView, imageView, secondImageView, content, textView, secondTextView, ViewBindings.findChildViewById(rootView, R.id.top_layout));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
