/*
 * Inflates a layout for a MultipleStateLayout and keeps only its LinearLayoutCompat root. inflate
 * still requires the button and subTitle children: if either is absent it throws with that view's
 * resource name, so a layout missing them fails when it is inflated rather than later.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

public final class EmptyCachingAndOfflineBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  public EmptyCachingAndOfflineBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

  // Inflaters

  @NonNull
  public static EmptyCachingAndOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull MultipleStateLayout stateLayout) {
    // The state layout is used only for layout params; attachToRoot is false, so the caller adds
    // the root to it.
    View rootView = inflater.inflate(R.layout.empty_caching_and_offline, stateLayout, false);

    int id;
    missingId: {

      id = R.id.button;
      TextView button                    = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle                 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new EmptyCachingAndOfflineBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
