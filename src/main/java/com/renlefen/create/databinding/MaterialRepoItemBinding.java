/*
 * Binds a material repository cell: either a cover with download mark, mask and progress ring,
 * or a folder preview, followed by the name and subtitle texts.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renlefen.create.R;
import com.renlefen.create.widget.ItemFolderView;

/**
 * Binds material_repo_item, whose root is a LinearLayout. Eight child views are all required.
 */
public final class MaterialRepoItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * cover, coverLayout, download, mask, progress and folder are all required by bind. A layout
   * variant that leaves out either the cover group or the folder cannot be bound and throws.
   */
  public final AppCompatImageView cover;

  public final RelativeLayout coverLayout;

  public final AppCompatImageView download;

  public final ItemFolderView folder;

  public final AppCompatImageView mask;

  public final TextView name;

  public final CircularProgressIndicator progress;

  public final TextView subtitle;

  /**
   * Stores each argument as given and runs no checks. Only bind verifies that the views exist.
   */
  public MaterialRepoItemBinding(LinearLayout rootView, AppCompatImageView cover, RelativeLayout coverLayout, AppCompatImageView download, ItemFolderView folder, AppCompatImageView mask, TextView name, CircularProgressIndicator progress, TextView subtitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.download = download;
    this.folder = folder;
    this.mask = mask;
    this.name = name;
    this.progress = progress;
    this.subtitle = subtitle;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast applied to the root in bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MaterialRepoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. Attaching happens
   * through addView and only when requested.
   */
  public static MaterialRepoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_repo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cover, cover_layout, download, folder, mask, name, progress and subtitle in that
   * order. A binding is built only if all eight are found.
   */
  public static MaterialRepoItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.folder;
      ItemFolderView folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.mask;
      AppCompatImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The progress id also appears in loading_dialog. That causes no clash, because each lookup
      // searches only the children of the root passed to bind.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new MaterialRepoItemBinding((LinearLayout) rootView, cover, coverLayout, download, folder, mask, name, progress, subtitle);
    }
    // If both mask and name are absent, id holds R.id.mask when the loop breaks, so only mask is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
