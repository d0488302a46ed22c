/*
 * Binds normal_setting_item: the RelativeLayout root, the item name and its switcher.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.Switcher;
import com.renlefen.create.R;

public final class NormalSettingItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatTextView itemName;

  public final Switcher switcher;

  public NormalSettingItemBinding(RelativeLayout rootView, AppCompatTextView itemName, Switcher switcher) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.switcher = switcher;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NormalSettingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalSettingItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.switcher;
      Switcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new NormalSettingItemBinding((RelativeLayout) rootView, itemName, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
