/*
 * Binds the region picker panel: drag rod, subtitle, the row of up to three chosen region levels,
 * the loading state layout with the region list, and the letter index bar.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Binding for R.layout.select_region_slide_view. Besides the ConstraintLayout root it keeps two
 * LinearLayouts, a MultipleStateLayout, a RecyclerView, an image and a TextView, all found once in
 * bind.
 */
public final class SelectRegionSlideViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Field names mirror the resource ids; camelCase ids such as R.id.llLetter keep their spelling.
   */
  public final LinearLayout llLetter;

  public final LinearLayout llRegion;

  /**
   * Typed as MultipleStateLayout; the cast at lookup fails with ClassCastException if the view
   * under R.id.multiply is not that class or a subclass.
   */
  public final MultipleStateLayout multiply;

  public final RecyclerView rcy;

  public final AppCompatImageView rod;

  public final TextView tvSubTitle;

  public SelectRegionSlideViewBinding(ConstraintLayout rootView, LinearLayout llLetter, LinearLayout llRegion, MultipleStateLayout multiply, RecyclerView rcy, AppCompatImageView rod, TextView tvSubTitle) {
    this.rootView = rootView;
    this.llLetter = llLetter;
    this.llRegion = llRegion;
    this.multiply = multiply;
    this.rcy = rcy;
    this.rod = rod;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SelectRegionSlideViewBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent builds no LayoutParams for the root, so its XML layout_ attributes
    // are not applied. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  public static SelectRegionSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_region_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectRegionSlideViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.llLetter;
      LinearLayout llLetter = ViewBindings.findChildViewById(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.llRegion;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.multiply;
      MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      id = R.id.rcy;
      // rcy is found by searching the whole subtree, so it is found even when it sits inside
      // multiply rather than directly under the root.
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
      if (rod == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new SelectRegionSlideViewBinding((ConstraintLayout) rootView, llLetter, llRegion, multiply, rcy, rod, tvSubTitle);
    }
    // Only reached via break, with id set to the lookup that failed; for R.id.tvSubTitle the
    // message ends in id/tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
