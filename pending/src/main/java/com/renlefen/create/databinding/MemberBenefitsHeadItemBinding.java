/*
 * Holds the LinearLayoutCompat root of a member benefit header item. The image and title passed to
 * the constructor get no fields, so only the root is kept and exposed.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class MemberBenefitsHeadItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public MemberBenefitsHeadItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
