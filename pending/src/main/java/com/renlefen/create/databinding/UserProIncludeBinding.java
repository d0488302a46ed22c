/*
 * Holds only the FrameLayout root and returns it from getRoot. The constructor takes eight further
 * views, such as avatar, nickName, coinBalance and vipTag, but keeps none of them, so callers must
 * find those under the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenredex.ui.widget.RoundImageView;

public final class UserProIncludeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public UserProIncludeBinding(FrameLayout rootView, RoundImageView avatar, TextView badge,
      AppCompatImageView logo, AppCompatTextView nickName, TextView coinBalance,
      AppCompatTextView pofiId, TextView editProfile, TextView vipTag) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
