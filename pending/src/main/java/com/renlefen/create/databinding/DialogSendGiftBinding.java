/*
 * Holds the FrameLayout root of a layout with a list and two text views, exposing them as fields.
 * There is no inflate or bind here, so instances come only from the constructor, using views the
 * caller has already found.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogSendGiftBinding implements ViewBinding {

  // Containers

  @NonNull public final FrameLayout root;

  // Widgets

  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * The constructor does no lookup or null check of its own; every argument must already be
   * resolved from the same inflated hierarchy.
   */
  public DialogSendGiftBinding(@NonNull FrameLayout root,
    @NonNull ConstraintLayout balanceLayout, @NonNull ImageView gemIcon, @NonNull ImageView topUpIcon,
    @NonNull RecyclerView recyclerView, @NonNull TextView sendGiftText, @NonNull TextView subTitle,
    @NonNull TextView topUpText, @NonNull TextView topUpShowText, @NonNull TextView primaryText,
    @NonNull TextView secondaryText, @NonNull View thumbImage) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
