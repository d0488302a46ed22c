/*
 * Groups a ConstraintLayout root with a text view and an icon so callers reach them as fields, and
 * getRoot returns the root. The clear icon and the clear-all text are looked up without being
 * required.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class SearchHistoryHeadBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public final ImageView icon;

  public final ImageView ivClear;

  public final TextView clearAll;

  /**
   * The parameters run icon, text, root, the reverse of the field order, so callers must pass them
   * in this order.
   */
  public SearchHistoryHeadBinding(ImageView icon, TextView text, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.text = text;
    this.icon = icon;
    this.ivClear = rootView.findViewById(R.id.ivClear);
    this.clearAll = rootView.findViewById(R.id.clear_all);
  }

  /**
   * The form the list adapter builds after looking up clear_all itself; the other views are found
   * under the root.
   */
  public SearchHistoryHeadBinding(ConstraintLayout rootView, TextView clearAll) {
    this.rootView = rootView;
    this.text = rootView.findViewById(R.id.text);
    this.icon = rootView.findViewById(R.id.icon);
    this.ivClear = rootView.findViewById(R.id.ivClear);
    this.clearAll = clearAll;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchHistoryHeadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SearchHistoryHeadBinding(icon, text, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
