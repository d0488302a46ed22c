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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class DialogSendGiftBinding implements ViewBinding {

  // Containers

  @NonNull public final FrameLayout root;

  // Widgets

  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView primaryText;

  public final TextView secondaryText;
  public final RecyclerView rcy;
  public final TextView tvCancel;
  public final ImageView ivCancel;
  public final TextView tvName;
  public final TextView tvPofiId;
  public final ImageView ivAvatar;
  public final TextView tvSelectPrize;
  public final TextView tvSend;
  public final TextView tvAdd;
  public final ConstraintLayout cl;
  public final View viewBg;
  public final TextView label;

  /**
   * The constructor does no lookup or null check of its own; every argument must already be
   * resolved from the same inflated hierarchy.
   */
  public DialogSendGiftBinding(FrameLayout root, ConstraintLayout cl, ImageView ivAvatar, ImageView ivCancel, RecyclerView rcy, TextView tvAdd, TextView tvCancel, TextView tvName, TextView tvPofiId, TextView tvSelectPrize, TextView tvSend, View viewBg) {
      this(root, cl, ivAvatar, ivCancel, rcy, tvSend, tvName, tvPofiId, tvCancel, tvSelectPrize, tvName, viewBg, rcy, tvCancel, ivCancel, tvName, tvPofiId, ivAvatar, tvSelectPrize, tvSend, tvAdd, cl, viewBg);
  }

  public DialogSendGiftBinding(@NonNull FrameLayout root,
    @NonNull ConstraintLayout balanceLayout, @NonNull ImageView gemIcon, @NonNull ImageView topUpIcon,
    @NonNull RecyclerView recyclerView, @NonNull TextView sendGiftText, @NonNull TextView subTitle,
    @NonNull TextView topUpText, @NonNull TextView topUpShowText, @NonNull TextView primaryText,
    @NonNull TextView secondaryText, @NonNull View thumbImage, RecyclerView rcy, TextView tvCancel, ImageView ivCancel, TextView tvName, TextView tvPofiId, ImageView ivAvatar, TextView tvSelectPrize, TextView tvSend, TextView tvAdd, ConstraintLayout cl, View viewBg) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.rcy = rcy;
    this.tvCancel = tvCancel;
    this.ivCancel = ivCancel;
    this.tvName = tvName;
    this.tvPofiId = tvPofiId;
    this.ivAvatar = ivAvatar;
    this.tvSelectPrize = tvSelectPrize;
    this.tvSend = tvSend;
    this.tvAdd = tvAdd;
    this.cl = cl;
    this.viewBg = viewBg;
    this.label = tvSelectPrize;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static DialogSendGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSendGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSendGiftBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.balance_layout;
            ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceLayout == null) {
                break missingId;
            }
            id = R.id.gem_icon;
            ImageView gemIcon = ViewBindings.findChildViewById(rootView, id);
            if (gemIcon == null) {
                break missingId;
            }
            id = R.id.top_up_icon;
            ImageView topUpIcon = ViewBindings.findChildViewById(rootView, id);
            if (topUpIcon == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.send_gift_text;
            TextView sendGiftText = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftText == null) {
                break missingId;
            }
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.top_up_text;
            TextView topUpText = ViewBindings.findChildViewById(rootView, id);
            if (topUpText == null) {
                break missingId;
            }
            id = R.id.top_up_show_text;
            TextView topUpShowText = ViewBindings.findChildViewById(rootView, id);
            if (topUpShowText == null) {
                break missingId;
            }
            id = R.id.primary_text;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondary_text;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.thumb_image;
            View thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }
            return new DialogSendGiftBinding((FrameLayout) rootView, balanceLayout, gemIcon, topUpIcon, recyclerView, sendGiftText, subTitle, topUpText, topUpShowText, primaryText, secondaryText, thumbImage, ViewBindings.findChildViewById(rootView, R.id.rcy), ViewBindings.findChildViewById(rootView, R.id.tvCancel), ViewBindings.findChildViewById(rootView, R.id.ivCancel), ViewBindings.findChildViewById(rootView, R.id.tvName), ViewBindings.findChildViewById(rootView, R.id.tvPofiId), ViewBindings.findChildViewById(rootView, R.id.ivAvatar), ViewBindings.findChildViewById(rootView, R.id.tvSelectPrize), ViewBindings.findChildViewById(rootView, R.id.tvSend), ViewBindings.findChildViewById(rootView, R.id.tvAdd), ViewBindings.findChildViewById(rootView, R.id.cl), ViewBindings.findChildViewById(rootView, R.id.viewBg));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
