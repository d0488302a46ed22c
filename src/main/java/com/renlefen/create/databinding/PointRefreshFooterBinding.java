/*
 * Binds point_refresh_footer: the FrameLayout root, the loading dots and the no-more text.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingView;

public final class PointRefreshFooterBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LoadingView loadingView;

  public final TextView tvNoMore;

  public PointRefreshFooterBinding(FrameLayout rootView, LoadingView loadingView, TextView tvNoMore) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvNoMore = tvNoMore;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PointRefreshFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PointRefreshFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PointRefreshFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      return new PointRefreshFooterBinding((FrameLayout) rootView, loadingView, tvNoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
