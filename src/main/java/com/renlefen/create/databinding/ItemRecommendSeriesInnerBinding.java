/*
 * Wraps an inner series item made of a ConstraintLayout root, an image view and a text view, and
 * exposes them as final fields.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemRecommendSeriesInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;
  public final ImageView ivCover;
  public final View content;
  public final View footer;
  public final View group;
  public final TextView tvTitle;

  public ItemRecommendSeriesInnerBinding(ConstraintLayout rootView, ImageView ivCover, TextView tvTitle, int kind) {
    this(rootView, ivCover, tvTitle, ivCover);
  }

  /**
   * Stores the views as given; no null check or lookup happens here, so they must come from the
   * matching layout.
   */
  public ItemRecommendSeriesInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView, ImageView ivCover) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.ivCover = ivCover;
    this.content = ivCover;
    this.footer = textView;
    this.group = rootView;
    this.tvTitle = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemRecommendSeriesInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecommendSeriesInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_series_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendSeriesInnerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new ItemRecommendSeriesInnerBinding((ConstraintLayout) rootView, imageView, textView, ViewBindings.findChildViewById(rootView, R.id.ivCover));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
