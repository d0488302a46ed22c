/*
 * Binds one search history row: the searched text, the clear icon that removes it, and the
 * divider line.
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
 * Each inflate call builds a fresh tree and binding for R.layout.search_history_item. Keeping the
 * binding with the row view avoids repeating the lookups below.
 */
public final class SearchHistoryItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView clear;

  /**
   * A plain View, so the lookup accepts whatever widget type the layout uses for R.id.line.
   */
  public final View line;

  public final TextView text;

  public SearchHistoryItemBinding(ConstraintLayout rootView, AppCompatImageView clear, View line, TextView text) {
    this.rootView = rootView;
    this.clear = clear;
    this.line = line;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    // Adding after inflation appends the root as the parent's last child, using the LayoutParams
    // the inflater generated from parent. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchHistoryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      // Lookups run in the order clear, line, text; if several ids were absent, only the first in
      // this order is named in the error.
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SearchHistoryItemBinding((ConstraintLayout) rootView, clear, line, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
