/*
 * Binds a membership card: logo, level name and tag, and the user row with avatar, expiry tag
 * and expiry time.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Binds member_card_item: a logo, a level name and tag, and a user row with an avatar, an expiry
 * tag and an expiry time. All seven views are required.
 */
public final class MemberCardItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A plain ImageView, while logo is an AppCompatImageView. Each field's type must be compatible
   * with the view the layout declares under that id, or bind throws ClassCastException.
   */
  public final ImageView avatar;

  public final TextView expTag;

  public final TextView expTime;

  public final TextView functionName;

  public final TextView functionTag;

  public final AppCompatImageView logo;

  /**
   * The container of the user row. It is required even though its child views are also bound
   * individually as fields.
   */
  public final LinearLayoutCompat userLayout;

  public MemberCardItemBinding(ConstraintLayout rootView, ImageView avatar, TextView expTag, TextView expTime, TextView functionName, TextView functionTag, AppCompatImageView logo, LinearLayoutCompat userLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.expTag = expTag;
    this.expTime = expTime;
    this.functionName = functionName;
    this.functionTag = functionTag;
    this.logo = logo;
    this.userLayout = userLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, as a standalone view tree.
   */
  public static MemberCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation through addView, and only when attachToParent is true. A
   * null parent is fine only when that flag is false.
   */
  public static MemberCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks avatar, exp_tag, exp_time, function_name, function_tag, logo and user_layout in that
   * order. It returns only when all seven are found.
   */
  public static MemberCardItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.exp_tag;
      TextView expTag = ViewBindings.findChildViewById(rootView, id);
      if (expTag == null) {
        break missingId;
      }

      id = R.id.exp_time;
      TextView expTime = ViewBindings.findChildViewById(rootView, id);
      if (expTime == null) {
        break missingId;
      }

      id = R.id.function_name;
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.function_tag;
      TextView functionTag = ViewBindings.findChildViewById(rootView, id);
      if (functionTag == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The last required lookup. Its success means every earlier check also passed, so the
      // constructor never receives a null view.
      id = R.id.user_layout;
      LinearLayoutCompat userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      return new MemberCardItemBinding((ConstraintLayout) rootView, avatar, expTag, expTime, functionName, functionTag, logo, userLayout);
    }
    // With exp_time absent and everything before it present, id holds R.id.exp_time, and its name
    // is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
