/*
 * Inflates item_recommend_topic and exposes its root plus four children: a NestedScrollHost, a
 * ViewPager2 and two TextViews. inflate checks each id in order and throws a NullPointerException
 * naming the first one it cannot find, so each later lookup runs only after the earlier ones
 * succeed. The root is held as a ViewGroup, and layoutType tells getRoot which concrete class to
 * cast it to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.R;
import com.renlefen.create.widget.NestedScrollHost;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemRecommendTopicBinding implements ViewBinding {
  /**
   * Chooses the cast in getRoot: 0 for ConstraintLayout and any other value for RelativeLayout;
   * inflate always passes 0.
   */
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View bannerHost;

  @NonNull
  public final View bannerPager;

  @NonNull
  public final View subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  @Override
  public final View getRoot() {
    // The layout type selects the concrete class of the root view
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  public ItemRecommendTopicBinding(@NonNull ViewGroup rootView, @NonNull View bannerHost,
      @NonNull View bannerPager, @NonNull View subtitle, @NonNull TextView title,
      int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.bannerHost = bannerHost;
    this.bannerPager = bannerPager;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group) {
    // The root is inflated unattached; group, which may be null, only supplies layout params.
    View view = inflater.inflate(R.layout.item_recommend_topic, group, false);
    int i = R.id.banner_host;
    // The fields are typed as View, but the lookups cast to NestedScrollHost here and to
    // ViewPager2 below, so a different widget under these ids throws ClassCastException.
    NestedScrollHost host = (NestedScrollHost) ViewBindings.findChildViewById(view, i);
    if (host == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(i)));
    }

    i = R.id.bannerVp;
    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, i);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(i)));
    }

    i = R.id.tvSubTitle;
    TextView subTitle = (TextView) ViewBindings.findChildViewById(view, i);
    if (subTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(i)));
    }

    i = R.id.tvTitle;
    TextView title = (TextView) ViewBindings.findChildViewById(view, i);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(i)));
    }

    // The root is cast to ConstraintLayout, matching layoutType 0, so getRoot later casts it back
    // to the same class.
    return new ItemRecommendTopicBinding((ConstraintLayout) view, host, viewPager, subTitle, title,
        0);
  }
}
