/*
 * Keeps a ViewPager2 and a ProgressIndicator from the same ConstraintLayout root as fields; the
 * constructor only stores them, and getRoot returns the root.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.widget.ProgressIndicator;

public final class FragmentResourceDetailImgVpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ViewPager2 shows pages only through an adapter set by the caller; this binding sets none.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressIndicator progressIndicator;

  public FragmentResourceDetailImgVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull ProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
