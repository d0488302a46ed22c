/*
 * Binds member_benefits_function_item: the LinearLayoutCompat root, the function name and its icon.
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

public final class MemberBenefitsFunctionItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final TextView funcNameText;

  public final AppCompatImageView icon;

  public MemberBenefitsFunctionItemBinding(LinearLayoutCompat rootView, TextView funcNameText, AppCompatImageView icon) {
    this.rootView = rootView;
    this.funcNameText = funcNameText;
    this.icon = icon;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MemberBenefitsFunctionItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.func_name;
      TextView funcNameText = ViewBindings.findChildViewById(rootView, id);
      if (funcNameText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new MemberBenefitsFunctionItemBinding((LinearLayoutCompat) rootView, funcNameText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
