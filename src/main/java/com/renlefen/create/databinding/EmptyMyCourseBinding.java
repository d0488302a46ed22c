/*
 * Stores the LinearLayoutCompat passed to its constructor and hands it back from getRoot, with no
 * child views and no inflate method.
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

public final class EmptyMyCourseBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  public EmptyMyCourseBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static EmptyMyCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyMyCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_my_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyMyCourseBinding bind(View rootView) {
        return new EmptyMyCourseBinding((LinearLayoutCompat) rootView);
    }
}
