/*
 * Binds the material repository filter panel: the drag rod, the category and sort lists inside
 * a scroll view, the loading state layout, and the cancel and complete buttons.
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
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Binds material_repo_category_filter_slide_view. It looks up seven required views and exposes the
 * category list under three field names.
 */
public final class MaterialRepoCategoryFilterSlideViewBinding implements ViewBinding {
  /**
   * The root, cast to ConstraintLayout in bind. getRoot returns it with that type.
   */
  public final ConstraintLayout rootView;

  public final TextView cancel;

  public final RecyclerView categoryFilter;

  public final TextView complete;

  public final RecyclerView displaySort;

  public final MultipleStateLayout multiply;

  public final AppCompatImageView rod;

  public final NestedScrollView scrollView;
  /**
   * recyclerView and categoryRecycler are never looked up by id. The constructor points both at
   * the same RecyclerView as categoryFilter, so an adapter or scroll change made through any of
   * the three names shows on all of them.
   */
  public final RecyclerView recyclerView;
  public final RecyclerView categoryRecycler;

  /**
   * Takes eight views. The two extra RecyclerView fields get no parameter of their own and are
   * copied from categoryFilter.
   */
  public MaterialRepoCategoryFilterSlideViewBinding(ConstraintLayout rootView, TextView cancel, RecyclerView categoryFilter, TextView complete, RecyclerView displaySort, MultipleStateLayout multiply, AppCompatImageView rod, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.categoryFilter = categoryFilter;
    this.complete = complete;
    this.displaySort = displaySort;
    this.multiply = multiply;
    this.rod = rod;
    this.scrollView = scrollView;
      this.recyclerView = categoryFilter;
      this.categoryRecycler = categoryFilter;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers reach the root's concrete type without a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MaterialRepoCategoryFilterSlideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Resolves layout params against parent but never lets the inflater attach. The manual addView
   * runs only when attachToParent is true and then needs a non-null parent.
   */
  public static MaterialRepoCategoryFilterSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_repo_category_filter_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires cancel, category_filter, complete, display_sort, multiply, rod and scrollView,
   * checked in that order. The first one absent ends the lookup and is the one reported.
   */
  public static MaterialRepoCategoryFilterSlideViewBinding bind(View rootView) {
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

      id = R.id.display_sort;
      RecyclerView displaySort = ViewBindings.findChildViewById(rootView, id);
      if (displaySort == null) {
        break missingId;
      }

      id = R.id.multiply;
      MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
      if (rod == null) {
        break missingId;
      }

      // This id is camel case among snake case ones. The constant must match the layout's
      // android:id exactly.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new MaterialRepoCategoryFilterSlideViewBinding((ConstraintLayout) rootView, cancel, categoryFilter, complete, displaySort, multiply, rod, scrollView);
    }
    // getResourceName converts the int id into its package:type/entry name, so the exception shows
    // which view, such as display_sort, the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
