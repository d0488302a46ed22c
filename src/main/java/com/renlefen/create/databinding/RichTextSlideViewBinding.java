/*
 * Inflates rich_text_slide_view with no parent and wraps the resulting FrameLayout, and getRoot
 * hands back that same frame.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renlefen.create.R;

public final class RichTextSlideViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout container;

  public RichTextSlideViewBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RichTextSlideViewBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params from the root's layout_
    // attributes, so the caller supplies them when attaching the root.
    View root = inflater.inflate(R.layout.rich_text_slide_view, null, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout also serves as the container.
    FrameLayout container = (FrameLayout) root;

    // Passing the same object twice means views added to container appear directly under getRoot.
    return new RichTextSlideViewBinding(container, container);
  }
}
