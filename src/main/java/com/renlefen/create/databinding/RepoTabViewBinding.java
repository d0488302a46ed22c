/*
 * Binds repo_tab_view: the ConstraintLayout root and the title TabLayout.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;

public final class RepoTabViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TabLayout tabLayoutTitle;

  public RepoTabViewBinding(ConstraintLayout rootView, TabLayout tabLayoutTitle) {
    this.rootView = rootView;
    this.tabLayoutTitle = tabLayoutTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RepoTabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RepoTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repo_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RepoTabViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout_title;
      TabLayout tabLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTitle == null) {
        break missingId;
      }

      return new RepoTabViewBinding((ConstraintLayout) rootView, tabLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
