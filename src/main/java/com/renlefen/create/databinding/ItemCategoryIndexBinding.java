/*
 * Holds a category row whose FrameLayout root contains a text view and a divider view. getRoot
 * returns that FrameLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemCategoryIndexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * The divider is typed as a plain View, so only base View methods such as setVisibility are
   * available on it without a cast.
   */
  @NonNull
  public final View divider;
  public final TextView text;
  public final View viewLine;

  public ItemCategoryIndexBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull View divider, TextView text, View viewLine) {
    this.rootView = rootView;
    this.textView = textView;
    this.divider = divider;
    this.text = text;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemCategoryIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCategoryIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCategoryIndexBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new ItemCategoryIndexBinding((FrameLayout) rootView, textView, divider, ViewBindings.findChildViewById(rootView, R.id.text), ViewBindings.findChildViewById(rootView, R.id.viewLine));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
