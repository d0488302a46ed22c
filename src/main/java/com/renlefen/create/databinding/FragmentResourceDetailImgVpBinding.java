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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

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
  public final ViewPager2 bgImageVp;

  public FragmentResourceDetailImgVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull ProgressIndicator progressIndicator, ViewPager2 bgImageVp) {
    this.rootView = rootView;
    this.pager = pager;
    this.progressIndicator = progressIndicator;
    this.bgImageVp = bgImageVp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static FragmentResourceDetailImgVpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentResourceDetailImgVpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_resource_detail_img_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResourceDetailImgVpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.progress_indicator;
            ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            return new FragmentResourceDetailImgVpBinding((ConstraintLayout) rootView, pager, progressIndicator, ViewBindings.findChildViewById(rootView, R.id.bg_image_vp));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
