/*
 * Inflates the mine function item layout and binds its four required children. inflate builds the
 * view without attaching it and checks has_new_reply, icon, red_dot and title in that order. It
 * then either returns a binding holding all four or throws naming the first absent ID.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class MineFunctionItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatTextView hasNewReply;

  public final AppCompatImageView icon;

  public final AppCompatImageView redDot;

  public final AppCompatTextView title;

  public MineFunctionItemBinding(LinearLayoutCompat rootView,
      AppCompatTextView hasNewReply, AppCompatImageView icon,
      AppCompatImageView redDot, AppCompatTextView title) {
    this.rootView = rootView;
    this.hasNewReply = hasNewReply;
    this.icon = icon;
    this.redDot = redDot;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The parent is typed LinearLayoutCompat and only supplies layout parameters to the inflated
   * root; the caller still adds the root itself.
   */
  public static MineFunctionItemBinding inflate(LayoutInflater inflater,
      LinearLayoutCompat parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.mine_function_item, parent, false);
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If red_dot is missing, the break leaves id = R.id.red_dot and title is never looked up, so
    // only the first missing view is ever reported.
    missingId: {
      id = R.id.has_new_reply;
      AppCompatTextView hasNewReply = ViewBindings.findChildViewById(rootView, id);
      if (hasNewReply == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.red_dot;
      AppCompatImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException after all children were found.
      return new MineFunctionItemBinding((LinearLayoutCompat) rootView, hasNewReply, icon, redDot,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
