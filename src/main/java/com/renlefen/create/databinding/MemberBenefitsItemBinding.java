/*
 * Binds member_benefits_item: the LinearLayoutCompat root, the benefit name and its icon.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Binds member_benefits_item, which holds a benefit name and an icon. bind is the only factory, so
 * callers inflate the layout themselves and pass in its root.
 */
public final class MemberBenefitsItemBinding implements ViewBinding {
  /**
   * The root, typed LinearLayoutCompat. bind casts rootView to this type, so a root of another
   * type throws ClassCastException.
   */
  public final LinearLayoutCompat rootView;

  public final TextView funcName;

  public final AppCompatImageView icon;

  public MemberBenefitsItemBinding(LinearLayoutCompat rootView, TextView funcName, AppCompatImageView icon) {
    this.rootView = rootView;
    this.funcName = funcName;
    this.icon = icon;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Looks up func_name first and icon second. When both are absent, only func_name is reported.
   */
  public static MemberBenefitsItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.func_name;
      TextView funcName = ViewBindings.findChildViewById(rootView, id);
      if (funcName == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new MemberBenefitsItemBinding((LinearLayoutCompat) rootView, funcName, icon);
    }
    // The message carries the resource name of the first id not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
