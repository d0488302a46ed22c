/*
 * Groups the ConstraintLayout root of an invite sharing dialog with an image view and a content
 * layout, so code can use them directly. getRoot hands back the root to meet the ViewBinding
 * contract.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InviteIndexShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Every view of the layout must be passed non-null, even though the binding keeps only three
   * references. The instance cannot be changed after construction.
   */
  public InviteIndexShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvInviting, @NonNull TextView tvCodeValue, @NonNull TextView btnCopy,
      @NonNull TextView btnRewardRule) {
    this.rootView = rootView;
    this.imageView = imageView1;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
