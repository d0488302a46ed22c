/*
 * Binds wish_list_empty: only its LinearLayoutCompat root, the empty view of the wish list.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class WishListEmptyBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public WishListEmptyBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WishListEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WishListEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wish_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WishListEmptyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WishListEmptyBinding((LinearLayoutCompat) rootView);
  }
}
