/*
 * Binds the more/share panel: drag rod, title and subtitle, the loading state layout, and the more
 * and share grids, each in its own container inside the scroll view.
 */
package com.renlefen.create.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Holds the nine required children of more_slide_view plus ivTriangle, which is the only optional
 * field and may be null.
 */
public final class MoreSlideViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout containerMore;

  public final FrameLayout containerShare;

  public final MultipleStateLayout multiply;

  public final RecyclerView rcyMore;

  public final RecyclerView rcyShare;

  public final AppCompatImageView rod;

  public final NestedScrollView scrollView;

  public final TextView subtitle;

  public final TextView title;
  /**
   * Filled by the constructor with findViewById rather than by bind, so it is null when the layout
   * has no iv_triangle; check it before use.
   */
  public final ImageView ivTriangle;

  /**
   * Takes the nine views that bind found and looks up ivTriangle itself; a direct call with a null
   * rootView throws at that lookup.
   */
  public MoreSlideViewBinding(ConstraintLayout rootView, FrameLayout containerMore, FrameLayout containerShare, MultipleStateLayout multiply, RecyclerView rcyMore, RecyclerView rcyShare, AppCompatImageView rod, NestedScrollView scrollView, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.containerMore = containerMore;
    this.containerShare = containerShare;
    this.multiply = multiply;
    this.rcyMore = rcyMore;
    this.rcyShare = rcyShare;
    this.rod = rod;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
      // findViewById matches the root itself or any descendant and returns null when nothing has
      // the id, so a missing iv_triangle never stops binding.
      this.ivTriangle = rootView.findViewById(R.id.iv_triangle);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MoreSlideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root rather than parent, while parent
   * still provides layout params. When attachToParent is true, parent must be non-null, and the
   * root joins it before bind runs.
   */
  public static MoreSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine required ids in the order of the constructor's parameters and throws
   * NullPointerException naming the first one absent.
   */
  public static MoreSlideViewBinding bind(View rootView) {
    int id;
    missingId: {
      // containerMore is searched first. With it present and containerShare absent, the message
      // names containerShare and no later id is tried.
      id = R.id.containerMore;
      FrameLayout containerMore = ViewBindings.findChildViewById(rootView, id);
      if (containerMore == null) {
        break missingId;
      }

      id = R.id.containerShare;
      FrameLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.multiply;
      MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      id = R.id.rcyMore;
      RecyclerView rcyMore = ViewBindings.findChildViewById(rootView, id);
      if (rcyMore == null) {
        break missingId;
      }

      id = R.id.rcyShare;
      RecyclerView rcyShare = ViewBindings.findChildViewById(rootView, id);
      if (rcyShare == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
      if (rod == null) {
        break missingId;
      }

      // Any descendant with this id satisfies the check, wherever it sits in the tree.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new MoreSlideViewBinding((ConstraintLayout) rootView, containerMore, containerShare, multiply, rcyMore, rcyShare, rod, scrollView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
