/*
 * Inflates a grid item rooted in a ConstraintLayout and checks its views, giving callers typed
 * fields for the action text, content image, divider, coin icon, subtitle and title. inflate walks
 * the ids in a fixed order and stops at the first required view that is missing, raising a
 * NullPointerException that names it. Two views, action_layout and content_layout, are looked up
 * but not kept in fields. Only a complete layout reaches the constructor.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import android.widget.ImageView;

public final class IndexVerticalFourGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;
  public final ImageView contentImg;
  public final View line;
  public final ImageView pCoinIcon;
  public final TextView priceText;
  public final TextView action;

  /**
   * parent may be null. When given, it only supplies layout parameters for the root, because
   * attachToRoot is false and the view is not added to it.
   */
  @NonNull
  public static IndexVerticalFourGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static IndexVerticalFourGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.index_vertical_four_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // action_layout must be present for inflation to succeed, even though no field keeps it.
      id = R.id.action_layout;
      LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.content_img;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // content_layout is optional: it is fetched without a null check and not stored, so its
      // absence never stops inflation.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.p_coin_icon;
      AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new IndexVerticalFourGridItemBinding((ConstraintLayout) rootView, actionText,
          contentImage, divider, coinIcon, subtitle, title, ViewBindings.findChildViewById(rootView, R.id.content_img), ViewBindings.findChildViewById(rootView, R.id.line), ViewBindings.findChildViewById(rootView, R.id.p_coin_icon), ViewBindings.findChildViewById(rootView, R.id.price_text));
    }
    // Example: with action, action_layout and content_img present but line absent, id is R.id.line
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores the views as given; the inflate path above guarantees they are non-null, but a direct
   * caller must ensure that itself.
   */
  public IndexVerticalFourGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull AppCompatImageView contentImage,
      @NonNull View divider, @NonNull AppCompatImageView coinIcon, @NonNull TextView subtitle,
      @NonNull TextView title, ImageView contentImg, View line, ImageView pCoinIcon, TextView priceText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentImage = contentImage;
    this.divider = divider;
    this.coinIcon = coinIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.contentImg = contentImg;
    this.line = line;
    this.pCoinIcon = pCoinIcon;
    this.priceText = priceText;
      this.action = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
