/*
 * Keeps a ConstraintLayout root and its inner contentLayout so callers can reach both. The
 * constructor also takes the other child views, does no lookup or null check, and needs every
 * argument already found by the caller.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.RadiuImageView;

public final class ExchangeCodeShareDialogBinding implements ViewBinding {

  // Containers

  @NonNull public final ConstraintLayout root;

  // Widgets

  public final ConstraintLayout contentLayout;

  public ExchangeCodeShareDialogBinding(@NonNull ConstraintLayout root,
    @NonNull ImageView copyLinkIcon, @NonNull ImageView igIcon, @NonNull
    RadiuImageView ig, @NonNull ImageView moreIcon, @NonNull ConstraintLayout contentLayout,
    @NonNull TextView copyLinkText, @NonNull TextView igText, @NonNull TextView moreText) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }
}
