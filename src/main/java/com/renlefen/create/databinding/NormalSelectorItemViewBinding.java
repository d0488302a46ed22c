/*
 * Inflates a selector item made of a RelativeLayout root and one required text view, item_name.
 * inflate throws naming item_name if that view is absent, and otherwise returns a binding whose
 * getRoot is the RelativeLayout.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class NormalSelectorItemViewBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final RelativeLayout root;

  public final AppCompatTextView itemName;

  public NormalSelectorItemViewBinding(RelativeLayout rootView,
      AppCompatTextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
      this.root = this.rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The LinearLayoutCompat parent is used only for layout parameters, because attachToRoot is
   * false.
   */
  public static NormalSelectorItemViewBinding inflate(LayoutInflater inflater,
      LinearLayoutCompat parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.normal_selector_item_view, parent, false);
    int id;
    // With a single lookup, item_name is the only ID that can reach the exception below.
    missingId: {
      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new NormalSelectorItemViewBinding((RelativeLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
