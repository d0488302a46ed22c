/*
 * Inflates user_free_include and binds the avatar, edit-profile text, logo, nickname, coin
 * balance, ID text and an optional pro layout into one object. inflate walks a fixed list of child
 * IDs. Most are required and abort the build with a NullPointerException naming the first missing
 * ID, while a few are looked up and may be absent. Some required views are only checked for
 * presence and are not stored.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

public final class UserFreeIncludeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RoundImageView avatar;

  public final TextView editProfile;

  public final AppCompatImageView logo;

  public final AppCompatTextView nickName;

  public final TextView pCoinBalance;

  public final AppCompatTextView pofiId;

  public final LinearLayoutCompat proLayout;

  /**
   * proLayout can be null when built by inflate, since that lookup has no null check, so callers
   * must test it before use.
   */
  public UserFreeIncludeBinding(FrameLayout rootView, RoundImageView avatar,
      TextView editProfile, AppCompatImageView logo, AppCompatTextView nickName,
      TextView pCoinBalance, AppCompatTextView pofiId, LinearLayoutCompat proLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.editProfile = editProfile;
    this.logo = logo;
    this.nickName = nickName;
    this.pCoinBalance = pCoinBalance;
    this.pofiId = pofiId;
    this.proLayout = proLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static UserFreeIncludeBinding inflate(LayoutInflater inflater, MultipleStateLayout parent) {
    return inflate(inflater, parent, false);
  }

  public static UserFreeIncludeBinding inflate(LayoutInflater inflater,
      MultipleStateLayout parent, boolean attachToParent) {
    // The parent is typed as MultipleStateLayout, but attachToRoot is false, so it provides
    // layout params and the root is added to it below when attachToParent is set.
    View rootView = inflater.inflate(R.layout.user_free_include, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }

    int id;
    missingId: {
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      // balance_title must exist for inflation to succeed, yet the binding keeps no reference to
      // it.
      AppCompatTextView balanceTitle = ViewBindings.findChildViewById(rootView, R.id.balance_title);
      if (balanceTitle == null) {
        id = R.id.balance_title;
        break missingId;
      }
      TextView editProfile = ViewBindings.findChildViewById(rootView, R.id.edit_profile);
      if (editProfile == null) {
        id = R.id.edit_profile;
        break missingId;
      }
      // iv works the same way: it is required and checked, then not stored.
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, R.id.nick_name);
      if (nickName == null) {
        id = R.id.nick_name;
        break missingId;
      }
      TextView pCoinBalance = ViewBindings.findChildViewById(rootView, R.id.p_coin_balance);
      if (pCoinBalance == null) {
        id = R.id.p_coin_balance;
        break missingId;
      }
      AppCompatTextView pofiId = ViewBindings.findChildViewById(rootView, R.id.pofi_id);
      if (pofiId == null) {
        id = R.id.pofi_id;
        break missingId;
      }
      // Optional views: these may be null.
      LinearLayoutCompat proLayout = ViewBindings.findChildViewById(rootView, R.id.proLayout);
      // proLayout1 and userContentLayout are fetched with no null check, so their absence never
      // stops inflation; only proLayout, the camelCase ID, reaches the constructor.
      LinearLayoutCompat proLayout1 = ViewBindings.findChildViewById(rootView, R.id.pro_layout);
      LinearLayoutCompat userContentLayout =
          ViewBindings.findChildViewById(rootView, R.id.user_content_layout);
      ConstraintLayout userProfileCard =
          ViewBindings.findChildViewById(rootView, R.id.user_profile_card);
      // user_profile_card is checked after the optional lookups, making it the last required ID;
      // if everything earlier exists but it does not, the message names user_profile_card.
      if (userProfileCard == null) {
        id = R.id.user_profile_card;
        break missingId;
      }
      ViewBindings.findChildViewById(rootView, R.id.viewCenter);

      // The root is cast to FrameLayout only here, after every required lookup, and a layout whose
      // root is another type throws ClassCastException.
      return new UserFreeIncludeBinding((FrameLayout) rootView, avatar, editProfile, logo, nickName,
          pCoinBalance, pofiId, proLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
