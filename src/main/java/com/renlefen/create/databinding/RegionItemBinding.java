/*
 * Inflates a region list item and binds its four required children: the already checked region
 * text, an arrow, a pink check icon and a title. inflate looks them up in that order and throws
 * naming the first one absent. getRoot returns the RelativeLayout root.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class RegionItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatTextView alreadyCheckedRegionText;

  public final AppCompatImageView arrow;

  public final AppCompatImageView pinkCheck;

  public final AppCompatTextView title;

  public RegionItemBinding(RelativeLayout rootView,
      AppCompatTextView alreadyCheckedRegionText, AppCompatImageView arrow,
      AppCompatImageView pinkCheck, AppCompatTextView title) {
    this.rootView = rootView;
    this.alreadyCheckedRegionText = alreadyCheckedRegionText;
    this.arrow = arrow;
    this.pinkCheck = pinkCheck;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RegionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is added to parent here only when asked.
    View rootView = inflater.inflate(R.layout.region_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break keeps the failing ID in id; for example, with pink_check absent, title is never
    // looked up and the message names pink_check.
    missingId: {
      id = R.id.already_checked_region_text;
      AppCompatTextView alreadyCheckedRegionText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyCheckedRegionText == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.pink_check;
      AppCompatImageView pinkCheck = ViewBindings.findChildViewById(rootView, id);
      if (pinkCheck == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead of
      // the missing-view NullPointerException.
      return new RegionItemBinding((RelativeLayout) rootView, alreadyCheckedRegionText, arrow,
          pinkCheck, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
