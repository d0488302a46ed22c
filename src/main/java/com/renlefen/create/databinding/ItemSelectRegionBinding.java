/*
 * Binds a region group item made of a ConstraintLayout root and a nested RecyclerView, so an
 * adapter can fill the inner list.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemSelectRegionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set here, so the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;
  public final RecyclerView rcy;

  public ItemSelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, RecyclerView rcy) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemSelectRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSelectRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectRegionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ItemSelectRegionBinding((ConstraintLayout) rootView, recyclerView, ViewBindings.findChildViewById(rootView, R.id.rcy));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
