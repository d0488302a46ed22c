/*
 * Binds a recharge option: the background card, coin amount, price, and the event tag.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class RechargeItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget carrying R.id.background satisfies the lookup.
   */
  public final View background;

  public final TextView eventTag;

  public final TextView pCoinNumber;

  public final TextView price;

  public RechargeItemBinding(FrameLayout rootView, View background, TextView eventTag, TextView pCoinNumber, TextView price) {
    this.rootView = rootView;
    this.background = background;
    this.eventTag = eventTag;
    this.pCoinNumber = pCoinNumber;
    this.price = price;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RechargeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RechargeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the recharge_item root itself. With true the
    // inflater would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RechargeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById skips rootView itself and searches each child's subtree, so a root
      // tagged with R.id.background would not count. The result is cast to the declared local
      // type, throwing ClassCastException if the view found has another class.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.event_tag;
      TextView eventTag = ViewBindings.findChildViewById(rootView, id);
      if (eventTag == null) {
        break missingId;
      }

      id = R.id.p_coin_number;
      TextView pCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (pCoinNumber == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; a root that is not a
      // FrameLayout fails here with ClassCastException instead of the missing-view message.
      return new RechargeItemBinding((FrameLayout) rootView, background, eventTag, pCoinNumber, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
