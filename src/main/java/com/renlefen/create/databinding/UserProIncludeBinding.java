/*
 * Binds user_pro_include, the member card: avatar, edit-profile text, logo, nickname, coin balance, ID, expiry time and member tag.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;

public final class UserProIncludeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RoundImageView avatar;

  public final TextView editProfile;

  public final AppCompatImageView logo;

  public final AppCompatTextView nickName;

  public final TextView pCoinBalance;

  public final AppCompatTextView pofiId;

  public final TextView vipEndTime;

  public final TextView vipTag;

  public UserProIncludeBinding(FrameLayout rootView, RoundImageView avatar, TextView editProfile, AppCompatImageView logo, AppCompatTextView nickName, TextView pCoinBalance, AppCompatTextView pofiId, TextView vipEndTime, TextView vipTag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.editProfile = editProfile;
    this.logo = logo;
    this.nickName = nickName;
    this.pCoinBalance = pCoinBalance;
    this.pofiId = pofiId;
    this.vipEndTime = vipEndTime;
    this.vipTag = vipTag;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UserProIncludeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserProIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_pro_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserProIncludeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nick_name;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.p_coin_balance;
      TextView pCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (pCoinBalance == null) {
        break missingId;
      }

      id = R.id.pofi_id;
      AppCompatTextView pofiId = ViewBindings.findChildViewById(rootView, id);
      if (pofiId == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      TextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      TextView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      return new UserProIncludeBinding((FrameLayout) rootView, avatar, editProfile, logo, nickName, pCoinBalance, pofiId, vipEndTime, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
