/*
 * Binds relevant_res_slide_view: the FrameLayout root, the related-resource list and the rod that closes the panel.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Binding for R.layout.relevant_res_slide_view. Besides the root it holds only the list and the
 * rod image, both looked up once when the binding is created.
 */
public final class RelevantResSlideViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView rcy;

  public final AppCompatImageView rod;

  public RelevantResSlideViewBinding(FrameLayout rootView, RecyclerView rcy, AppCompatImageView rod) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.rod = rod;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RelevantResSlideViewBinding inflate(LayoutInflater inflater) {
    // Overload for callers that add the root themselves; it is equal to inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  public static RelevantResSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relevant_res_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RelevantResSlideViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rcy;
      // The search descends through nested children, so rcy need not be a direct child of the
      // root.
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
      if (rod == null) {
        break missingId;
      }

      return new RelevantResSlideViewBinding((FrameLayout) rootView, rcy, rod);
    }
    // Reached only after a break. The string and the block label share the name missingId without
    // clash, since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
