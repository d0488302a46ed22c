/*
 * Binds a topic resource row: cover, name, subtitle, price text with its coin icon, and the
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
 * Binding for R.layout.topic_resource_type_item. Its seven fields are fixed at construction, and
 * bind creates an instance only once all six children are found under the ConstraintLayout root.
 */
public final class TopicResourceTypeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView action;

  public final AppCompatImageView cover;

  /**
   * Plain View under R.id.line, so any widget type with that id is accepted.
   */
  public final View line;

  public final TextView name;

  public final AppCompatImageView pCoinIcon;

  public final TextView subtitle;

  /**
   * Parameters follow the alphabetical order of the field names. Two ImageViews and three
   * TextViews sit in this list, so swapping same-typed arguments compiles but binds the wrong
   * views.
   */
  public TopicResourceTypeItemBinding(ConstraintLayout rootView, TextView action, AppCompatImageView cover, View line, TextView name, AppCompatImageView pCoinIcon, TextView subtitle) {
    this.rootView = rootView;
    this.action = action;
    this.cover = cover;
    this.line = line;
    this.name = name;
    this.pCoinIcon = pCoinIcon;
    this.subtitle = subtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TopicResourceTypeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicResourceTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root itself; when a parent is
    // passed, that root still gets LayoutParams built for parent.
    View root = inflater.inflate(R.layout.topic_resource_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicResourceTypeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      // findChildViewById walks the children of rootView and their descendants, returning the
      // first match; rootView's own id is never compared.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.p_coin_icon;
      AppCompatImageView pCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pCoinIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new TopicResourceTypeItemBinding((ConstraintLayout) rootView, action, cover, line, name, pCoinIcon, subtitle);
    }
    // Example: a layout without R.id.name gets past action, cover and line, breaks at name, and
    // throws with a message ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
