/*
 * Binds one setting row: an already inflated RelativeLayout holding a Switcher, a name text and a
 * pro badge text. bind finds the three children by id in order and builds the binding only when
 * all of them exist; otherwise it throws with the name of the first missing id.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.Switcher;
import com.renlefen.create.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class Function3dSettingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Switcher cacheControlSwitch;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final TextView proBadge;
  public final View pro;

  public Function3dSettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Switcher cacheControlSwitch, @NonNull AppCompatTextView itemName,
      @NonNull TextView proBadge, View pro) {
    this.rootView = rootView;
    this.cacheControlSwitch = cacheControlSwitch;
    this.itemName = itemName;
    this.proBadge = proBadge;
    this.pro = pro;
  }

  /**
   * Expects rootView to be a RelativeLayout; once the lookups succeed, any other root type fails
   * at the cast with ClassCastException.
   */
  @NonNull
  public static Function3dSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cache_control_switch;
      Switcher cacheControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cacheControlSwitch == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Visibility does not matter here: a view set to GONE is still found, while a view absent
      // from the layout aborts bind.
      id = R.id.pro;
      TextView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      return new Function3dSettingItemBinding((RelativeLayout) rootView, cacheControlSwitch,
          itemName, proBadge, ViewBindings.findChildViewById(rootView, R.id.pro));
    }
    // Example: with cache_control_switch present and item_name absent, id is R.id.item_name here,
    // and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static Function3dSettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Function3dSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.function3d_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
