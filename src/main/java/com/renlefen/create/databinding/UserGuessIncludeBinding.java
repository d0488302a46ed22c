/*
 * Binds user_guess_include, the card shown to a visitor: its small arrow and logo.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class UserGuessIncludeBinding implements ViewBinding {
  public final ConstraintLayout rootView;


  public final AppCompatImageView icSmallArrow;


  public final AppCompatImageView logo;


  public UserGuessIncludeBinding(ConstraintLayout rootView, AppCompatImageView icSmallArrow, AppCompatImageView logo) {
    this.rootView = rootView;
    this.icSmallArrow = icSmallArrow;
    this.logo = logo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserGuessIncludeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserGuessIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_guess_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserGuessIncludeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ic_small_arrow;
      AppCompatImageView icSmallArrow = ViewBindings.findChildViewById(rootView, id);
      if (icSmallArrow == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new UserGuessIncludeBinding((ConstraintLayout) rootView, icSmallArrow, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
