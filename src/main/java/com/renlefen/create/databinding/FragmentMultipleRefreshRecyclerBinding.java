/*
 * Binds an already inflated layout whose root is a PofiSmartRefreshLayout holding a
 * NestedVRecyclerView and a MultipleStateLayout. bind looks up each child by id in a fixed order,
 * fails at the first one missing, and only then builds the binding. The root serves as both
 * rootView and refreshLayout, so those two fields hold the same object.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.NestedVRecyclerView;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMultipleRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  public final PofiSmartRefreshLayout rootView;

  @NonNull
  public final NestedVRecyclerView recycler;

  @NonNull
  public final MultipleStateLayout stateLayout;

  @NonNull
  public final PofiSmartRefreshLayout refreshLayout;
  public final MultipleStateLayout multiply;
  public final PofiSmartRefreshLayout refresh;
  public final RecyclerView mainContentRecycler;
  public final RecyclerView recyclerView;
  public final PofiSmartRefreshLayout refreshLayoutAlias;

  public FragmentMultipleRefreshRecyclerBinding(@NonNull PofiSmartRefreshLayout rootView,
      @NonNull NestedVRecyclerView recycler, @NonNull MultipleStateLayout stateLayout,
      @NonNull PofiSmartRefreshLayout refreshLayout, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, RecyclerView mainContentRecycler, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.multiply = multiply;
    this.refresh = refresh;
    this.mainContentRecycler = mainContentRecycler;
    this.recyclerView = recyclerView;
      this.refreshLayoutAlias = refreshLayout;
  }

  @Override
  @NonNull
  public PofiSmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a PofiSmartRefreshLayout; any other type makes the casts below throw
   * ClassCastException, after both child lookups have succeeded.
   */
  @NonNull
  public static FragmentMultipleRefreshRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_content_recycler;
      NestedVRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.multiply;
      MultipleStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup is done for it.
      PofiSmartRefreshLayout refreshLayout = (PofiSmartRefreshLayout) rootView;

      return new FragmentMultipleRefreshRecyclerBinding((PofiSmartRefreshLayout) rootView, recycler,
          stateLayout, refreshLayout, ViewBindings.findChildViewById(rootView, R.id.multiply), refreshLayout, ViewBindings.findChildViewById(rootView, R.id.main_content_recycler), ViewBindings.findChildViewById(rootView, R.id.main_content_recycler));
    }
    // Example: if main_content_recycler is found but multiply is not, id still holds
    // R.id.multiply, so the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    public static FragmentMultipleRefreshRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMultipleRefreshRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_multiple_refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
