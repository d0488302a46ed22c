/*
 * Binds the membership benefits panel: drag rod, the tab row of benefit heads, and the pager of
 * benefit pages inside a scroll view.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;

/**
 * Binds member_benefits_slide_view: a drag rod, a TabLayout row and a ViewPager2 of benefit pages,
 * with a NestedScrollView also required.
 */
public final class MemberBenefitsSlideViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The pager for the benefit pages. The binding only exposes it, so linking tabLayout's tabs to
   * its pages is left to the code using this binding.
   */
  public final ViewPager2 benefitsViewpager;

  public final AppCompatImageView rod;

  public final NestedScrollView scrollView;

  /**
   * A Material TabLayout, looked up under the snake-case id tab_layout.
   */
  public final TabLayout tabLayout;

  public MemberBenefitsSlideViewBinding(ConstraintLayout rootView, ViewPager2 benefitsViewpager, AppCompatImageView rod, NestedScrollView scrollView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.benefitsViewpager = benefitsViewpager;
    this.rod = rod;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params are not
   * resolved against a container.
   */
  public static MemberBenefitsSlideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The root joins parent only through the explicit
   * addView, which requires a non-null parent.
   */
  public static MemberBenefitsSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_benefits_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires benefits_viewpager, rod, scrollView and tab_layout, checked in that order. The first
   * one missing aborts the lookup.
   */
  public static MemberBenefitsSlideViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.benefits_viewpager;
      ViewPager2 benefitsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewpager == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
      if (rod == null) {
        break missingId;
      }

      // The rod and scrollView ids recur across several slide-view layouts. Each lookup stays
      // inside its own rootView, so the same ids do not collide.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new MemberBenefitsSlideViewBinding((ConstraintLayout) rootView, benefitsViewpager, rod, scrollView, tabLayout);
    }
    // Converts the failed id to its full resource name, so a missing tab_layout appears by name in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
