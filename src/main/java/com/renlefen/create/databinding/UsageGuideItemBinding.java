/*
 * Binds usage_guide_item: the ConstraintLayout root, the background image and the title.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class UsageGuideItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView bg;

  public final AppCompatTextView title;

  public UsageGuideItemBinding(ConstraintLayout rootView, AppCompatImageView bg, AppCompatTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UsageGuideItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsageGuideItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UsageGuideItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UsageGuideItemBinding((ConstraintLayout) rootView, bg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
