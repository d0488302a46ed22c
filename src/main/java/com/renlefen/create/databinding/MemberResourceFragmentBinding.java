/*
 * Binds a membership benefit page showing resources: ten preview images (a second set for
 * landscape), four title texts and the VIP level row. compareProFunction, the landscape set and the
 * portrait/landscape containers are looked up without being required.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Holds direct references into an inflated member_resource_fragment hierarchy so callers avoid
 * repeated lookups. The fields fall into two groups. rootView and the fifteen views from a01 to
 * vipLevelLayout are checked by bind and are non-null when bind returns. compareProFunction and
 * the twelve fields after it come from plain findViewById calls in the constructor, and each is
 * null whenever the inflated layout lacks that id.
 */
public final class MemberResourceFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView a01;

  public final AppCompatImageView a02;

  public final AppCompatImageView a03;

  public final AppCompatImageView a04;

  public final AppCompatImageView a05;

  public final AppCompatImageView a06;

  public final AppCompatImageView a07;

  public final AppCompatImageView a08;

  public final AppCompatImageView b01;

  public final AppCompatImageView b02;

  public final TextView title1;

  public final TextView title2;

  public final TextView title3;

  public final TextView title4;

  public final LinearLayout vipLevelLayout;

  /**
   * Null-check this field and every field below it before use; nothing here guarantees them, so a
   * layout without the id simply leaves them null.
   */
  public final TextView compareProFunction;

  public final AppCompatImageView a01Land;

  public final AppCompatImageView a02Land;

  public final AppCompatImageView a03Land;

  public final AppCompatImageView a04Land;

  public final AppCompatImageView a05Land;

  public final AppCompatImageView a06Land;

  public final AppCompatImageView a07Land;

  public final AppCompatImageView a08Land;

  public final AppCompatImageView b01Land;

  public final AppCompatImageView b02Land;

  public final LinearLayout portraitLayout;

  public final LinearLayout landscapeLayout;

  /**
   * Takes the required views already resolved and performs the optional lookups itself. Calling it
   * directly skips bind's checks, so any null passed in is stored as is. Only rootView must be
   * non-null, since the findViewById calls below dereference it.
   */
  public MemberResourceFragmentBinding(ConstraintLayout rootView, AppCompatImageView a01, AppCompatImageView a02, AppCompatImageView a03, AppCompatImageView a04, AppCompatImageView a05, AppCompatImageView a06, AppCompatImageView a07, AppCompatImageView a08, AppCompatImageView b01, AppCompatImageView b02, TextView title1, TextView title2, TextView title3, TextView title4, LinearLayout vipLevelLayout) {
    this.rootView = rootView;
    this.a01 = a01;
    this.a02 = a02;
    this.a03 = a03;
    this.a04 = a04;
    this.a05 = a05;
    this.a06 = a06;
    this.a07 = a07;
    this.a08 = a08;
    this.b01 = b01;
    this.b02 = b02;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.vipLevelLayout = vipLevelLayout;
    // findViewById matches rootView itself as well as any descendant, and it returns null rather
    // than throwing when nothing matches.
    this.compareProFunction = rootView.findViewById(R.id.compare_pro_function);
    this.a01Land = rootView.findViewById(R.id.a0_1_land);
    this.a02Land = rootView.findViewById(R.id.a0_2_land);
    this.a03Land = rootView.findViewById(R.id.a0_3_land);
    this.a04Land = rootView.findViewById(R.id.a0_4_land);
    this.a05Land = rootView.findViewById(R.id.a0_5_land);
    this.a06Land = rootView.findViewById(R.id.a0_6_land);
    this.a07Land = rootView.findViewById(R.id.a0_7_land);
    this.a08Land = rootView.findViewById(R.id.a0_8_land);
    this.b01Land = rootView.findViewById(R.id.b0_1_land);
    this.b02Land = rootView.findViewById(R.id.b0_2_land);
    // Each container is looked up on its own, so either, both or neither may be null.
    this.portraitLayout = rootView.findViewById(R.id.portrait_layout);
    this.landscapeLayout = rootView.findViewById(R.id.landscape_layout);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached, and its layout_ attributes from the
   * XML are not turned into layout params.
   */
  public static MemberResourceFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the inflated root instead of parent, while parent
   * still supplies layout params; attaching is then done by hand. parent must be non-null when
   * attachToParent is true. The root is added before bind runs, so if bind throws, the root stays
   * in parent.
   */
  public static MemberResourceFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_resource_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fifteen required views in a fixed order and throws on the first one that is
   * absent. rootView must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException.
   */
  public static MemberResourceFragmentBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the one that failed. For example, with a0_1 present and a0_2 absent, the search
    // stops at the second step, the message names a0_2, and later ids are never checked.
    missingId: {
      id = R.id.a0_1;
      AppCompatImageView a01 = ViewBindings.findChildViewById(rootView, id);
      if (a01 == null) {
        break missingId;
      }

      id = R.id.a0_2;
      AppCompatImageView a02 = ViewBindings.findChildViewById(rootView, id);
      if (a02 == null) {
        break missingId;
      }

      id = R.id.a0_3;
      AppCompatImageView a03 = ViewBindings.findChildViewById(rootView, id);
      if (a03 == null) {
        break missingId;
      }

      id = R.id.a0_4;
      AppCompatImageView a04 = ViewBindings.findChildViewById(rootView, id);
      if (a04 == null) {
        break missingId;
      }

      id = R.id.a0_5;
      AppCompatImageView a05 = ViewBindings.findChildViewById(rootView, id);
      if (a05 == null) {
        break missingId;
      }

      id = R.id.a0_6;
      AppCompatImageView a06 = ViewBindings.findChildViewById(rootView, id);
      if (a06 == null) {
        break missingId;
      }

      id = R.id.a0_7;
      AppCompatImageView a07 = ViewBindings.findChildViewById(rootView, id);
      if (a07 == null) {
        break missingId;
      }

      id = R.id.a0_8;
      AppCompatImageView a08 = ViewBindings.findChildViewById(rootView, id);
      if (a08 == null) {
        break missingId;
      }

      id = R.id.b0_1;
      AppCompatImageView b01 = ViewBindings.findChildViewById(rootView, id);
      if (b01 == null) {
        break missingId;
      }

      id = R.id.b0_2;
      AppCompatImageView b02 = ViewBindings.findChildViewById(rootView, id);
      if (b02 == null) {
        break missingId;
      }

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

      return new MemberResourceFragmentBinding((ConstraintLayout) rootView, a01, a02, a03, a04, a05, a06, a07, a08, b01, b02, title1, title2, title3, title4, vipLevelLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with something like id/a0_2 rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
