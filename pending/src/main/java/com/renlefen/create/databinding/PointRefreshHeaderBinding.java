/*
 * Holds a refresh header's FrameLayout root and its LoadingView as passed to the constructor;
 * getRoot returns the same view that was passed as rootView.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.LoadingView;

public final class PointRefreshHeaderBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LoadingView loadingView;

  public PointRefreshHeaderBinding(FrameLayout rootView,
      LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
