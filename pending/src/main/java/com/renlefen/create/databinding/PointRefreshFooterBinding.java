/*
 * Holds a refresh footer's FrameLayout root together with a LoadingView and a message text view,
 * all stored as passed; getRoot returns the FrameLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.LoadingView;

public final class PointRefreshFooterBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LoadingView loadingView;

  public final TextView message;

  public PointRefreshFooterBinding(FrameLayout rootView,
      LoadingView loadingView, TextView message) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.message = message;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
