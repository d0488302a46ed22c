/*
 * Binds a feedback reply message row: avatar, title with time, the replier name with the reply
 * content, and the unread count dot.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;

/**
 * Gives typed access to the six children of one message_item root. bind checks every field, so
 * none is null on that path.
 */
public final class MessageItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundImageView avatar;

  public final TextView content;

  public final TextView contentName;

  public final TextView redDot;

  public final TextView time;

  public final TextView title;

  /**
   * Parameters follow the same alphabetical id order as the lookups in bind; the constructor
   * itself does no checks.
   */
  public MessageItemBinding(ConstraintLayout rootView, RoundImageView avatar, TextView content, TextView contentName, TextView redDot, TextView time, TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.contentName = contentName;
    this.redDot = redDot;
    this.time = time;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the return value is the item root even when parent is
   * given. With attachToParent true the root is added to parent, which must then be non-null.
   */
  public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id in turn, avatar first and title last; the first
   * absent view ends the search and becomes the reported id.
   */
  public static MessageItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check: a root of another type throws
      // ClassCastException after all six children were found.
      return new MessageItemBinding((ConstraintLayout) rootView, avatar, content, contentName, redDot, time, title);
    }
    // Converts the failed id into its resource name for the message; if content_name is missing,
    // the text ends with id/content_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
