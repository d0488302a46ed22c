/*
 * Binds paint_style_item: the FrameLayout root, the rounded hook_root box and its item text.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class PaintStyleItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RelativeLayout hookRoot;

  public final TextView itemText;

  public PaintStyleItemBinding(FrameLayout rootView, RelativeLayout hookRoot, TextView itemText) {
    this.rootView = rootView;
    this.hookRoot = hookRoot;
    this.itemText = itemText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PaintStyleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaintStyleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paint_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaintStyleItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.hook_root;
      RelativeLayout hookRoot = ViewBindings.findChildViewById(rootView, id);
      if (hookRoot == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new PaintStyleItemBinding((FrameLayout) rootView, hookRoot, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
