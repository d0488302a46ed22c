/*
 * Binds resouce_type_text_item: the LinearLayoutCompat root, the type label and its value.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class ResouceTypeTextItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final TextView type;

  public final TextView value;

  public ResouceTypeTextItemBinding(LinearLayoutCompat rootView, TextView type, TextView value) {
    this.rootView = rootView;
    this.type = type;
    this.value = value;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ResouceTypeTextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResouceTypeTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resouce_type_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResouceTypeTextItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ResouceTypeTextItemBinding((LinearLayoutCompat) rootView, type, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
