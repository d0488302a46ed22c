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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class InviteIndexShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout topLayout;
  public final ImageView ivAuthor;
  public final ImageView ivCover;
  public final ImageView ivDownload;
  public final ImageView ivQrCode;
  public final TextView tvApp;
  public final TextView tvDay;
  public final TextView tvName;
  public final TextView tvNotice;
  public final TextView tvTips;

  /**
   * Every view of the layout must be passed non-null, even though the binding keeps only three
   * references. The instance cannot be changed after construction.
   */
  public InviteIndexShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvInviting, @NonNull TextView tvCodeValue, @NonNull TextView btnCopy,
      @NonNull TextView btnRewardRule, ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.ivAuthor = rootView.findViewById(R.id.iv_author);
    this.ivCover = rootView.findViewById(R.id.iv_cover);
    this.ivDownload = rootView.findViewById(R.id.iv_download);
    this.ivQrCode = rootView.findViewById(R.id.iv_qr_code);
    this.tvApp = rootView.findViewById(R.id.tv_app);
    this.tvDay = rootView.findViewById(R.id.tv_day);
    this.tvName = rootView.findViewById(R.id.tv_name);
    this.tvNotice = rootView.findViewById(R.id.tv_notice);
    this.tvTips = rootView.findViewById(R.id.tv_tips);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static InviteIndexShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteIndexShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_index_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteIndexShareDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.image_view1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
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
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_inviting;
            TextView tvInviting = ViewBindings.findChildViewById(rootView, id);
            if (tvInviting == null) {
                break missingId;
            }
            id = R.id.tv_code_value;
            TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeValue == null) {
                break missingId;
            }
            id = R.id.btn_copy;
            TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }
            id = R.id.btn_reward_rule;
            TextView btnRewardRule = ViewBindings.findChildViewById(rootView, id);
            if (btnRewardRule == null) {
                break missingId;
            }
            return new InviteIndexShareDialogBinding((ConstraintLayout) rootView, imgClose, imageView, imageView1, imageView2, contentLayout, tvTitle, tvInviting, tvCodeValue, btnCopy, btnRewardRule, ViewBindings.findChildViewById(rootView, R.id.top_layout));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
