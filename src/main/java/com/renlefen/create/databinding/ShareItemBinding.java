/*
 * Inflates share_item and binds its ConstraintLayout root, icon image and content text into
 * fields. inflate looks up each required child by ID in turn and either returns the finished
 * binding or throws, naming the first ID it could not find.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class ShareItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView content;

  public ShareItemBinding(ConstraintLayout rootView, ImageView icon, TextView content) {
    this.rootView = rootView;
    this.icon = icon;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ShareItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static ShareItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the root is added to parent
    // here when attachToParent is set.
    View rootView = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }

    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup records its ID and breaks out of this block, so reaching the code after
    // it always means a view was missing.
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (icon == null) {
        id = R.id.ivIcon;
        break missingId;
      }
      TextView content = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (content == null) {
        id = R.id.tvContent;
        break missingId;
      }

      return new ShareItemBinding(constraintLayout, icon, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
