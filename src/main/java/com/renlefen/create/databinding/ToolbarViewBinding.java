/*
 * Binds the toolbar: left and right icons, left and right texts, and the title text.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Binding for R.layout.toolbar_view, which provides both an image and a text slot on each side.
 * All five views must be present in the layout for bind to succeed.
 */
public final class ToolbarViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the view under R.id.ivLeft as AppCompatImageView. The field is final, so it always
   * refers to the same view for the binding's lifetime.
   */
  public final AppCompatImageView ivLeft;

  public final AppCompatImageView ivRight;

  public final TextView tvLeft;

  public final TextView tvRight;

  public final TextView tvTitle;

  public ToolbarViewBinding(ConstraintLayout rootView, AppCompatImageView ivLeft, AppCompatImageView ivRight, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ToolbarViewBinding inflate(LayoutInflater inflater) {
    // Shorthand with no parent; the root then carries no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ToolbarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the return value of inflate pointing at the toolbar root
      // instead of parent, which bind needs to cast to ConstraintLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivLeft, ivRight, tvLeft, tvRight, tvTitle. If tvLeft and tvTitle were both
   * absent, the error names tvLeft, the earlier of the two.
   */
  public static ToolbarViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // every child exists.
      return new ToolbarViewBinding((ConstraintLayout) rootView, ivLeft, ivRight, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
