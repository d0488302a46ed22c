/*
 * Binds an already inflated member benefit function item rather than inflating one. bind finds the
 * func_name text and the icon image inside the given view, and wraps them with that view itself as
 * the LinearLayoutCompat root. If either child is missing, it throws naming the missing id.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class MemberBenefitsFunctionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView funcNameText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * The root comes last, after the text and the icon. Because the three types differ, passing them
   * in the wrong order fails to compile.
   */
  public MemberBenefitsFunctionItemBinding(@NonNull TextView funcNameText,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.funcNameText = funcNameText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the LinearLayoutCompat at the top of this layout; the cast at the end throws
   * a ClassCastException otherwise.
   */
  @NonNull
  public static MemberBenefitsFunctionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.func_name;
      TextView funcNameText = ViewBindings.findChildViewById(rootView, id);
      if (funcNameText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new MemberBenefitsFunctionItemBinding(funcNameText, iconImage,
          (LinearLayoutCompat) rootView);
    }
    // id is left at the lookup that failed, so an absent icon reports R.id.icon and an absent name
    // reports R.id.func_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
