/*
 * Holds the views of a share dialog layout under a ConstraintLayout root, so callers can reach
 * them without lookups. The constructor only stores references, and getRoot returns the root so a
 * dialog or parent can attach it.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class InviteCardShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout topLayout;
  public final ImageView ivCover;
  public final ImageView ivDownload;
  public final TextView tvTitle;
  public final TextView tvSubTitle;
  public final LinearLayout headContainer;

  /**
   * All arguments must be non-null and come from one inflated layout, because nothing here checks
   * that they belong together. The fields are final and never change after this.
   */
  public InviteCardShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvClose,
      @NonNull TextView textView2, ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.ivCover = rootView.findViewById(R.id.iv_cover);
    this.ivDownload = rootView.findViewById(R.id.iv_download);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
    this.headContainer = rootView.findViewById(R.id.head_container);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static InviteCardShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteCardShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_card_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteCardShareDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            return new InviteCardShareDialogBinding((ConstraintLayout) rootView, frameLayout, imageView, imageView2, contentLayout, tvClose, textView2, ViewBindings.findChildViewById(rootView, R.id.top_layout));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
