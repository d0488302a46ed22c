/*
 * Binds a membership benefit page with a function list: four title texts, the VIP level row and the
 * function list.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Binds member_benefits_fragment: a function list, four title texts and a VIP level row, all under
 * a ConstraintLayout root.
 */
public final class MemberBenefitsFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The list of functions. The binding only exposes it; any adapter or layout manager has to be
   * set by the caller.
   */
  public final RecyclerView memberFuncList;

  /**
   * title1 to title4 are four separate required TextViews, looked up as R.id.title1 to
   * R.id.title4.
   */
  public final TextView title1;

  public final TextView title2;

  public final TextView title3;

  public final TextView title4;

  /**
   * A LinearLayout. bind assigns it from findChildViewById, so a view of another type under
   * vip_level_layout throws ClassCastException.
   */
  public final LinearLayout vipLevelLayout;

  public MemberBenefitsFragmentBinding(ConstraintLayout rootView, RecyclerView memberFuncList, TextView title1, TextView title2, TextView title3, TextView title4, LinearLayout vipLevelLayout) {
    this.rootView = rootView;
    this.memberFuncList = memberFuncList;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.vipLevelLayout = vipLevelLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and returns the binding without attaching the root.
   */
  public static MemberBenefitsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true. Passing true with a null parent
   * fails at addView.
   */
  public static MemberBenefitsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_benefits_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks member_func_list, title1, title2, title3, title4 and vip_level_layout in that order,
   * and stops at the first one absent.
   */
  public static MemberBenefitsFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.member_func_list;
      RecyclerView memberFuncList = ViewBindings.findChildViewById(rootView, id);
      if (memberFuncList == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the exception below always reports the id that was
      // being searched when the check failed.
      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.vip_level_layout;
      LinearLayout vipLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelLayout == null) {
        break missingId;
      }

      return new MemberBenefitsFragmentBinding((ConstraintLayout) rootView, memberFuncList, title1, title2, title3, title4, vipLevelLayout);
    }
    // Builds the message from the resource name of the failed id, so the exception names the view,
    // such as title3, instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
