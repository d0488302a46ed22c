/*
 * Inflates a prize card layout whose root is a ClipRadiusLayout, and binds its cover image and
 * overlay view. If either child is missing it throws at once, naming the missing id. getRoot
 * returns the ClipRadiusLayout.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.create.R;

public final class ItemInvitePrizeCardBinding implements ViewBinding {
  @NonNull
  public final ClipRadiusLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final View coverView;
  public final ImageView ivCover;
  public final View viewCover;
  public final View topLayout;

  public ItemInvitePrizeCardBinding(@NonNull ClipRadiusLayout rootView,
      @NonNull ImageView cover, @NonNull View coverView, ImageView ivCover) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverView = coverView;
    this.ivCover = ivCover;
    this.viewCover = coverView;
    this.topLayout = rootView.findViewById(R.id.top_layout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitePrizeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_prize_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast before any lookup, so a layout with a different root type throws a
    // ClassCastException even when both children exist.
    ClipRadiusLayout layout = (ClipRadiusLayout) root;
    int id;
    // The lookups run in order, ivCover and then viewCover. The first one that returns null breaks
    // out with id still set to that view, so only that first missing view is reported.
    missingId: {
      id = R.id.ivCover;
      ImageView cover = ViewBindings.findChildViewById(root, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View coverView = ViewBindings.findChildViewById(root, id);
      if (coverView == null) {
        break missingId;
      }

      return new ItemInvitePrizeCardBinding(layout, cover, coverView, ViewBindings.findChildViewById(root, R.id.ivCover));
    }
    // getResourceName turns the numeric id into its resource name for the message. The error is
    // thrown as a NullPointerException, so callers see a missing view the same way as a null
    // reference.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
