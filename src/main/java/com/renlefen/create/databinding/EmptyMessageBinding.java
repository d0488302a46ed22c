/*
 * Wraps a caller-supplied LinearLayoutCompat and returns that same view from getRoot; no children
 * are bound and nothing is inflated here.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class EmptyMessageBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  public EmptyMessageBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static EmptyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyMessageBinding bind(View rootView) {
        return new EmptyMessageBinding((LinearLayoutCompat) rootView);
    }
}
