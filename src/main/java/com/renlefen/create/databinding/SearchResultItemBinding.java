/*
 * Binds a search result row: cover image, resource and series names, the price text with its
 * coin icon, and the divider line shown under every row but the last.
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
 * Caches the six child views of R.layout.search_result_item plus its ConstraintLayout root. Code
 * that fills a result row reads these fields instead of searching the tree each time.
 */
public final class SearchResultItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView action;

  public final AppCompatImageView img;

  public final View line;

  public final AppCompatImageView pCoinIcon;

  public final TextView resourceName;

  public final TextView seriesName;

  /**
   * Argument order follows the alphabetical order of the field names, not the visual order in the
   * layout, so positional calls must match it exactly. Mixing up two TextViews compiles but binds
   * the wrong views.
   */
  public SearchResultItemBinding(ConstraintLayout rootView, TextView action, AppCompatImageView img, View line, AppCompatImageView pCoinIcon, TextView resourceName, TextView seriesName) {
    this.rootView = rootView;
    this.action = action;
    this.img = img;
    this.line = line;
    this.pCoinIcon = pCoinIcon;
    this.resourceName = resourceName;
    this.seriesName = seriesName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchResultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking both p_coin_icon and series_name passes the first three lookups and
   * breaks at p_coin_icon, so the error names only that id.
   */
  public static SearchResultItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.img;
      // The generic result is cast to AppCompatImageView at this assignment, so a plain ImageView
      // under R.id.img would throw ClassCastException rather than the missing-view error.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.p_coin_icon;
      AppCompatImageView pCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pCoinIcon == null) {
        break missingId;
      }

      id = R.id.resource_name;
      TextView resourceName = ViewBindings.findChildViewById(rootView, id);
      if (resourceName == null) {
        break missingId;
      }

      id = R.id.series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      // Every local here is non-null, as each branch above would otherwise have left the block.
      return new SearchResultItemBinding((ConstraintLayout) rootView, action, img, line, pCoinIcon, resourceName, seriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
