/*
 * Inflates the index_item_banner layout and resolves its children in the same method, since there
 * is no separate bind step. Six IDs are checked in order. The NestedScrollHost under banner_host
 * must be present, but only the other five views are kept, along with the ConstraintLayout root.
 * If any lookup returns null, control falls through to a single exception that names the missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.R;
import com.renlefen.create.widget.NestedScrollHost;
import com.renlefen.create.widget.ProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndexItemBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ViewPager2 bannerPager;

    public final TextView repoText;

    public final TextView seriesText;

    public final TextView titleText;

    public final ProgressIndicator indicator;

    public IndexItemBannerBinding(ConstraintLayout rootView, ViewPager2 bannerPager, TextView repoText, TextView seriesText, TextView titleText, ProgressIndicator indicator) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.repoText = repoText;
        this.seriesText = seriesText;
        this.titleText = titleText;
        this.indicator = indicator;
    }

    public static IndexItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the item is not added to parent here; parent, if
        // given, only supplies layout params.
        View rootView2 = inflater.inflate(R.layout.index_item_banner, parent, false);
        // Tracks the ID under test. For example, if banner_vp is found but group_repo is not, i
        // ends as R.id.group_repo and the message names that resource.
        int i = R.id.banner_host;
        if (((NestedScrollHost) ViewBindings.findChildViewById(rootView2, R.id.banner_host)) != null) {
            i = R.id.banner_vp;
            ViewPager2 bannerPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView2, R.id.banner_vp);
            if (bannerPager2 != null) {
                i = R.id.group_repo;
                TextView repoText2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.group_repo);
                if (repoText2 != null) {
                    i = R.id.group_series;
                    TextView seriesText2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.group_series);
                    if (seriesText2 != null) {
                        i = R.id.group_title;
                        TextView titleText2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.group_title);
                        if (titleText2 != null) {
                            i = R.id.indicator;
                            ProgressIndicator indicator2 = (ProgressIndicator) ViewBindings.findChildViewById(rootView2, R.id.indicator);
                            if (indicator2 != null) {
                                // The root cast throws ClassCastException unless the layout's top
                                // view is a ConstraintLayout; a child of the wrong class fails
                                // earlier at its own cast.
                                return new IndexItemBannerBinding((ConstraintLayout) rootView2, bannerPager2, repoText2, seriesText2, titleText2, indicator2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
