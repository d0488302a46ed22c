/*
 * Bundles the views of a screen whose ConstraintLayout root holds a RecyclerView and a
 * ToolbarView, so callers reach them as fields instead of looking them up by id.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.ToolbarView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentCreator3dFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarView toolbar;
  public final RecyclerView displaySort;

  public FragmentCreator3dFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ToolbarView toolbar, RecyclerView displaySort) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.displaySort = displaySort;
  }

  /**
   * Returns the same ConstraintLayout stored in rootView, which is the view a caller attaches or
   * shows.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static FragmentCreator3dFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreator3dFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creator3d_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCreator3dFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentCreator3dFilterBinding((ConstraintLayout) rootView, recycler, toolbar, ViewBindings.findChildViewById(rootView, R.id.display_sort));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
