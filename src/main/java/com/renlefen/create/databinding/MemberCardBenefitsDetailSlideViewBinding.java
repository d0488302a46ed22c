/*
 * Binds the membership benefit detail panel: drag rod, the pager of benefit pages inside a scroll
 * view, and its dot indicator.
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

import com.renlefen.create.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binds member_card_benefits_detail_slide_view: a drag rod, a ViewPager2 of benefit pages inside a
 * scroll view, and a dot indicator for that pager.
 */
public final class MemberCardBenefitsDetailSlideViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ScrollingPagerIndicator from the ru.tinkoff library. The binding only hands it over, and
   * attaching it to viewPager is up to the caller.
   */
  public final ScrollingPagerIndicator dotIndicator;

  public final AppCompatImageView rod;

  public final NestedScrollView scrollView;

  /**
   * The field is named viewPager but the layout id is R.id.viewpager, all lower case. A rename in
   * the XML has to follow the id, not the field name.
   */
  public final ViewPager2 viewPager;

  public MemberCardBenefitsDetailSlideViewBinding(ConstraintLayout rootView, ScrollingPagerIndicator dotIndicator, AppCompatImageView rod, NestedScrollView scrollView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.rod = rod;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, and returns a binding whose root is detached.
   */
  public static MemberCardBenefitsDetailSlideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for layout params during inflation. The root is added by hand when
   * attachToParent is true, which needs parent to be non-null.
   */
  public static MemberCardBenefitsDetailSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_card_benefits_detail_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up dot_indicator, rod, scrollView and viewpager in that order. It constructs the binding
   * only when all four exist.
   */
  public static MemberCardBenefitsDetailSlideViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dot_indicator;
      ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
      if (rod == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the last check, so a layout missing only the pager still passes the three lookups
      // before it and then throws here.
      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MemberCardBenefitsDetailSlideViewBinding((ConstraintLayout) rootView, dotIndicator, rod, scrollView, viewPager);
    }
    // The exception message names the resource of the first missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
