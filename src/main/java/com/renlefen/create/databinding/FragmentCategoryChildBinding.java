/*
 * Combines a ConstraintLayout root, a toolbar and a nested FragmentMultipleRefreshRecyclerBinding,
 * so the included content's own views are reached through contentBinding rather than through
 * fields here.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.ToolbarView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentCategoryChildBinding implements ViewBinding {

  // Containers

  @NonNull public final ConstraintLayout root;

  // Widgets

  @NonNull public final FragmentMultipleRefreshRecyclerBinding contentBinding;
  @NonNull public final ToolbarView toolbar;
  @NonNull public final FragmentMultipleRefreshRecyclerBinding include;

  public FragmentCategoryChildBinding(@NonNull ConstraintLayout root,
                                       @NonNull FragmentMultipleRefreshRecyclerBinding recyclerLayout,
                                       @NonNull ToolbarView toolbar) {
    this.root = root;
    // The recyclerLayout parameter is stored under the name contentBinding.
    this.contentBinding = recyclerLayout;
    this.toolbar = toolbar;
    this.include = recyclerLayout;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static FragmentCategoryChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCategoryChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoryChildBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.include;
            View recyclerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLayoutView == null) {
                break missingId;
            }
            FragmentMultipleRefreshRecyclerBinding recyclerLayout = FragmentMultipleRefreshRecyclerBinding.bind(recyclerLayoutView);
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentCategoryChildBinding((ConstraintLayout) rootView, recyclerLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
