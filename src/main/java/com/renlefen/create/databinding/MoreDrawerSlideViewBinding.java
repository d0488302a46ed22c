/*
 * Binds the painter recommendation drawer: drag rod, date and weekday texts, and the loading state
 * layout around the list. The date texts are looked up but not kept.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Binds the three required children of more_drawer_slide_view. The constructor looks up nothing
 * further, so every field comes from bind or from the caller.
 */
public final class MoreDrawerSlideViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MultipleStateLayout multiply;

  public final RecyclerView rcy;

  public final AppCompatImageView rod;

  /**
   * Stores the views as given; null checks happen only in bind.
   */
  public MoreDrawerSlideViewBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rcy, AppCompatImageView rod) {
    this.rootView = rootView;
    this.multiply = multiply;
    this.rcy = rcy;
    this.rod = rod;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MoreDrawerSlideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout params to the inflated root. It must be non-null if
   * attachToParent is true, since addView is called on it.
   */
  public static MoreDrawerSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_drawer_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks multiply, rcy and rod in that order. If rcy is missing, rod is never looked up and the
   * exception names rcy.
   */
  public static MoreDrawerSlideViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.multiply;
      MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
      if (rod == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new MoreDrawerSlideViewBinding((ConstraintLayout) rootView, multiply, rcy, rod);
    }
    // id still holds the lookup that broke out of the block, so the name matches the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
