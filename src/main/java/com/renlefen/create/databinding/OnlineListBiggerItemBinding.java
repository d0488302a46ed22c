/*
 * Binds a large online list cell: image, title, series name, and the price text with its coin
 * icon.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Binds the five required children of online_list_bigger_item. Its root is a RelativeLayout,
 * unlike the ConstraintLayout roots of the other bindings here.
 */
public final class OnlineListBiggerItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView action;

  public final AppCompatImageView img;

  public final AppCompatImageView pCoinIcon;

  public final TextView seriesName;

  public final TextView title;

  /**
   * Stores the views unchecked; bind is the path that guarantees non-null fields.
   */
  public OnlineListBiggerItemBinding(RelativeLayout rootView, TextView action, AppCompatImageView img, AppCompatImageView pCoinIcon, TextView seriesName, TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.img = img;
    this.pCoinIcon = pCoinIcon;
    this.seriesName = seriesName;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static OnlineListBiggerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params. When attachToParent is true it also receives the root
   * through addView, so it must then be non-null.
   */
  public static OnlineListBiggerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_list_bigger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up action, img, p_coin_icon, series_name and title in that order; the first absent one
   * is named in the NullPointerException and the rest are skipped.
   */
  public static OnlineListBiggerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.p_coin_icon;
      AppCompatImageView pCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pCoinIcon == null) {
        break missingId;
      }

      id = R.id.series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a ConstraintLayout or any other root type throws
      // ClassCastException here.
      return new OnlineListBiggerItemBinding((RelativeLayout) rootView, action, img, pCoinIcon, seriesName, title);
    }
    // Reached only by break. If action is present but img is absent, id holds img's id and the
    // message ends with id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
