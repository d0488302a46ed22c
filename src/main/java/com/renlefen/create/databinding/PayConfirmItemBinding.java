/*
 * Inflates a pay confirmation row and binds three required text views for currency, name and
 * original price. inflate checks the IDs curr, name and origin in that order and throws naming the
 * first one missing. getRoot returns the LinearLayoutCompat root.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class PayConfirmItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Bound from the view with ID curr, not an ID named currency.
   */
  public final TextView currency;

  public final TextView name;

  /**
   * Bound from the view with ID origin.
   */
  public final TextView originPrice;
  public final TextView curr;
  public final TextView title;
  public final TextView description;

  public PayConfirmItemBinding(LinearLayoutCompat rootView, TextView currency,
      TextView name, TextView originPrice) {
    this.rootView = rootView;
    this.currency = currency;
    this.name = name;
    this.originPrice = originPrice;
      this.curr = currency;
      this.title = name;
      this.description = originPrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PayConfirmItemBinding inflate(LayoutInflater inflater, LinearLayoutCompat parent) {
    return inflate(inflater, parent, false);
  }

  public static PayConfirmItemBinding inflate(LayoutInflater inflater,
      LinearLayoutCompat parent, boolean attachToParent) {
    // attachToRoot is false here; the root is added to the LinearLayoutCompat parent below when
    // attachToParent is set, otherwise the caller adds getRoot() itself.
    View rootView = inflater.inflate(R.layout.pay_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id at the failing lookup; for example, with origin absent, id = R.id.origin
    // after curr and name were both found.
    missingId: {
      id = R.id.curr;
      TextView curr = ViewBindings.findChildViewById(rootView, id);
      if (curr == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      // Arguments are positional: curr, name and origin fill currency, name and originPrice in
      // that order, so reordering them would swap the bound views.
      return new PayConfirmItemBinding((LinearLayoutCompat) rootView, curr, name, origin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
