/*
 * Binds a layout that exposes only its ConstraintLayout root and holds no child views. Any child
 * must therefore be reached through rootView.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import androidx.viewpager2.widget.ViewPager2;

public final class ItemRecommendOthersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ViewPager2 bannerVp;

  public ItemRecommendOthersBinding(@NonNull ConstraintLayout rootView, ViewPager2 bannerVp) {
    this.rootView = rootView;
    this.bannerVp = bannerVp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemRecommendOthersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecommendOthersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_others, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendOthersBinding bind(View rootView) {
        return new ItemRecommendOthersBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.banner_vp));
    }
}
