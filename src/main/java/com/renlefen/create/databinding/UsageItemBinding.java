/*
 * Binds usage_item: the ConstraintLayout root and the usage image, typed View as the adapter sizes it.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class UsageItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View img;

  public UsageItemBinding(ConstraintLayout rootView, View img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UsageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UsageItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new UsageItemBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
