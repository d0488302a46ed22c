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
        int[] ids = {R.id.cl, R.id.ivAvatar, R.id.ivCancel, R.id.rcy, R.id.tvAdd, R.id.tvCancel, R.id.tvName, R.id.tvPofiId, R.id.tvSelectPrize, R.id.tvSend, R.id.viewBg};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new DialogSendGiftBinding((FrameLayout) rootView, rootView.findViewById(R.id.cl), rootView.findViewById(R.id.ivAvatar), rootView.findViewById(R.id.ivCancel), rootView.findViewById(R.id.rcy), rootView.findViewById(R.id.tvAdd), rootView.findViewById(R.id.tvCancel), rootView.findViewById(R.id.tvName), rootView.findViewById(R.id.tvPofiId), rootView.findViewById(R.id.tvSelectPrize), rootView.findViewById(R.id.tvSend), rootView.findViewById(R.id.viewBg));
    }
}
