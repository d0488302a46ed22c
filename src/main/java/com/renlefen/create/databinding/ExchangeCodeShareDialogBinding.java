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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ExchangeCodeShareDialogBinding implements ViewBinding {

  // Containers

  @NonNull public final ConstraintLayout root;

  // Widgets

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout topLayout;

  public final TextView tvTitle;

  public final TextView tvSubTitle;

  public final TextView tvCode;

  public final ImageView ivCover;

  public final ImageView ivLogo;

  public final ImageView ivDownload;

  public final ImageView ivQrCode;

  public ExchangeCodeShareDialogBinding(@NonNull ConstraintLayout root,
    @NonNull ImageView copyLinkIcon, @NonNull ImageView igIcon, @NonNull
    RadiuImageView ig, @NonNull ImageView moreIcon, @NonNull ConstraintLayout contentLayout,
    @NonNull TextView copyLinkText, @NonNull TextView igText, @NonNull TextView moreText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.topLayout = root.findViewById(R.id.top_layout);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvSubTitle = root.findViewById(R.id.tv_sub_title);
    this.tvCode = root.findViewById(R.id.tv_code);
    this.ivCover = root.findViewById(R.id.iv_cover);
    this.ivLogo = root.findViewById(R.id.iv_logo);
    this.ivDownload = root.findViewById(R.id.iv_download);
    this.ivQrCode = root.findViewById(R.id.iv_qr_code);
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static ExchangeCodeShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExchangeCodeShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exchange_code_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExchangeCodeShareDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.copy_link_icon;
            ImageView copyLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkIcon == null) {
                break missingId;
            }
            id = R.id.ig_icon;
            ImageView igIcon = ViewBindings.findChildViewById(rootView, id);
            if (igIcon == null) {
                break missingId;
            }
            id = R.id.ig;
            RadiuImageView ig = ViewBindings.findChildViewById(rootView, id);
            if (ig == null) {
                break missingId;
            }
            id = R.id.more_icon;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.copy_link_text;
            TextView copyLinkText = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkText == null) {
                break missingId;
            }
            id = R.id.ig_text;
            TextView igText = ViewBindings.findChildViewById(rootView, id);
            if (igText == null) {
                break missingId;
            }
            id = R.id.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }
            return new ExchangeCodeShareDialogBinding((ConstraintLayout) rootView, copyLinkIcon, igIcon, ig, moreIcon, contentLayout, copyLinkText, igText, moreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
