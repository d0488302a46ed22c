/*
 * Holds a LinearLayoutCompat root and returns it from getRoot; there are no child fields or
 * inflater, so the caller supplies the inflated root.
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

public final class EmptyInviteIndexBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  public EmptyInviteIndexBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static EmptyInviteIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyInviteIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_invite_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyInviteIndexBinding bind(View rootView) {
        return new EmptyInviteIndexBinding((LinearLayoutCompat) rootView);
    }
}
