/*
 * Inflates a layout into a parent and gathers its button, icon, subTitle and title views into
 * final fields, so callers can reach them without repeated lookups. inflate checks the required
 * children in a fixed order and either builds the binding or throws, naming the first missing ID.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class DefaultMultipleNoNetworkBinding implements ViewBinding {

  // Widgets

  @NonNull public final TextView button;
  @NonNull public final View icon;
  @NonNull public final TextView subTitle;
  @NonNull public final TextView title;

  /**
   * Typed as a plain View because inflate passes the inflated root without a cast, so the layout's
   * root element may be any view class.
   */
  @NonNull public final View root;

  public DefaultMultipleNoNetworkBinding(@NonNull View root, @NonNull TextView button,
    @NonNull View icon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

  // Inflaters

  @NonNull
  public static DefaultMultipleNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller must add
    // getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.default_multiple__no_network, parent, false);

    // Set before each required lookup, so after a break it holds the ID of the view that was
    // absent.
    int id;
    missingId: {

      id = R.id.button;
      TextView button                               = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon                              = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Optional view: looked up but not required and not kept
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, R.id.ll);

      id = R.id.subTitle;
      TextView subTitle                             = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title                             = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DefaultMultipleNoNetworkBinding(rootView, button, icon, subTitle, title);
    }
    // Reached only through break missingId. For example, if icon is absent, id is R.id.icon and
    // the message ends with its resource name in package:id/icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
