/*
 * Binds the online list filter panel: drag rod, the category list inside a scroll view, and the
 * cancel and complete buttons.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Holds the five required children of online_list_category_filter_slide_view. Every field comes
 * either from bind's checked lookups or from a direct constructor call.
 */
public final class OnlineListCategoryFilterSlideViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView cancel;

  public final RecyclerView categoryFilter;

  public final TextView complete;

  public final AppCompatImageView rod;

  public final NestedScrollView scrollView;

  /**
   * Performs no lookups or checks of its own.
   */
  public OnlineListCategoryFilterSlideViewBinding(ConstraintLayout rootView, TextView cancel, RecyclerView categoryFilter, TextView complete, AppCompatImageView rod, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.categoryFilter = categoryFilter;
    this.complete = complete;
    this.rod = rod;
    this.scrollView = scrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OnlineListCategoryFilterSlideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params, with attachToRoot false so the inflated root
   * comes back. addView then attaches the root when asked, which needs a non-null parent.
   */
  public static OnlineListCategoryFilterSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_list_category_filter_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cancel, category_filter, complete, rod and scrollView in order, stopping at the first
   * one not found among the root's descendants.
   */
  public static OnlineListCategoryFilterSlideViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category_filter;
      RecyclerView categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
      if (rod == null) {
        break missingId;
      }

      // scrollView comes last: every earlier id has to be present before this lookup runs, so a
      // missing scrollView is reported only if the four above exist.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OnlineListCategoryFilterSlideViewBinding((ConstraintLayout) rootView, cancel, categoryFilter, complete, rod, scrollView);
    }
    // Turns the stored id into its resource name; for a missing category_filter the message ends
    // with id/category_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
