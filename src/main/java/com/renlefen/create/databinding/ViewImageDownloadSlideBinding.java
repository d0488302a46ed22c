/*
 * Binds the image download panel: title, the original-quality row, the ordinary download button and
 * cancel.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Holds the views of the image download panel, found by id under a LinearLayout root. The inflate
 * overloads build the layout and hand it to bind, which looks up each required child in turn. The
 * first id it cannot find stops the search and is reported by resource name in a
 * NullPointerException. A successful bind casts the root to LinearLayout, so a layout with another
 * root type fails with a ClassCastException instead.
 */
public final class ViewImageDownloadSlideBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView cancel;

  public final TextView ordinaryDown;

  public final ConstraintLayout originalDown;

  public final TextView title;

  public ViewImageDownloadSlideBinding(LinearLayout rootView, TextView cancel, TextView ordinaryDown, ConstraintLayout originalDown, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ordinaryDown = ordinaryDown;
    this.originalDown = originalDown;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewImageDownloadSlideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewImageDownloadSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root rather
    // than parent. It is added by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_image_download_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewImageDownloadSlideBinding bind(View rootView) {
    int id;
    // Each lookup sets id before its check, so after a break id names the first missing view. For
    // example, if both cancel and title are absent, cancel is the one reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ordinary_down;
      TextView ordinaryDown = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryDown == null) {
        break missingId;
      }

      id = R.id.original_down;
      ConstraintLayout originalDown = ViewBindings.findChildViewById(rootView, id);
      if (originalDown == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewImageDownloadSlideBinding((LinearLayout) rootView, cancel, ordinaryDown, originalDown, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
