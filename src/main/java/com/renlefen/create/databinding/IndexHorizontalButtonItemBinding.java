/*
 * Wraps a LinearLayoutCompat row and exposes only that root: the sole field is rootView and
 * getRoot returns it, so child views must be found through the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class IndexHorizontalButtonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;
  public final AppCompatImageView icon;
  public final TextView text;

  public IndexHorizontalButtonItemBinding(@NonNull TextView button,
      @NonNull AppCompatImageView group, @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
      this.icon = group;
      this.text = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static IndexHorizontalButtonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IndexHorizontalButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_horizontal_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndexHorizontalButtonItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.group;
            AppCompatImageView group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            return new IndexHorizontalButtonItemBinding(button, group, (LinearLayoutCompat) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
