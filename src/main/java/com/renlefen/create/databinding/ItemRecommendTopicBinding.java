/*
 * Inflates a topic row and binds its title and subtitle, plus a ViewPager2 banner and a
 * RecyclerView when the layout has them. inflate requires the banner_host NestedScrollHost and
 * both text views, and throws with the missing id otherwise. The pager and the list may be null,
 * so callers must check them before use.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.R;
import com.renlefen.create.widget.NestedScrollHost;

public final class ItemRecommendTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is null when the inflated layout has no bannerVp child, so check it before setting an
   * adapter or page callbacks.
   */
  @Nullable
  public final ViewPager2 bannerPager;

  /**
   * This is null when the layout has no rcy child, and the same check before use applies.
   */
  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;
  public final ViewPager2 bannerVp;
  public final TextView title;
  public final TextView subtitle;
  public final ConstraintLayout container;

  public ItemRecommendTopicBinding(@NonNull ConstraintLayout rootView,
      @Nullable ViewPager2 bannerPager, @Nullable RecyclerView recyclerView,
      @NonNull TextView subTitleText, @NonNull TextView titleText, ViewPager2 bannerVp) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.recyclerView = recyclerView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.bannerVp = bannerVp;
      this.title = titleText;
      this.subtitle = subTitleText;
      this.container = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.banner_host;
      // banner_host is required but not stored, so inflation fails without it even though no field
      // refers to it.
      NestedScrollHost host = ViewBindings.findChildViewById(root, id);
      if (host == null) {
        break missingId;
      }

      // The pager and list are optional in this layout
      id = R.id.bannerVp;
      // id is reassigned here, but a null result never breaks out. The error code can therefore
      // only ever report banner_host or one of the two text views.
      ViewPager2 bannerPager = ViewBindings.findChildViewById(root, id);

      id = R.id.rcy;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(root, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException.
      return new ItemRecommendTopicBinding((ConstraintLayout) root, bannerPager, recyclerView,
          tvSubTitle, tvTitle, ViewBindings.findChildViewById(root, R.id.banner_vp));
    }
    // Example: a layout that has bannerVp and rcy but no tvSubTitle fails with tvSubTitle's
    // resource name. A layout missing only rcy succeeds, with recyclerView set to null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
