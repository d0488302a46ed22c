/*
 * RecyclerView adapter for a recommendation feed made of sections. The view type of each row comes
 * from the first element of its pair, and onCreateViewHolder builds one of three holders from it:
 * a banner with a ViewPager2, a horizontal series row, or a two-column staggered grid.
 * onBindViewHolder then gives each holder a child adapter built from the pair's data list; banner
 * and series rows get a fresh adapter on every bind, while every grid row shares one lazily
 * created InspirationAdapter. The tag decides whether the series row shows its more arrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.CourseListAdapter;
import app.adapter.ExperienceAdapter;
import app.adapter.RecommendSeriesAdapter;
import app.adapter.RecommendTopicAdapter;
import app.anim.ViewAnimator;
import app.binding.ContainerBinding;
import com.renlefen.create.databinding.ItemRecommendSeriesBinding;
import com.renlefen.create.databinding.ItemRecommendTopicBinding;
import app.common.AppUiKt;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.widget.NestedScrollHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

/**
 * Feed of recommendation sections. Each entry pairs a view type (first) with that section's data
 * list (second). Types 1, 3 and 4 use the banner layout, 2 the series row, and any other value the
 * "others" grid.
 */
public final class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Each pair's first value must be an Integer view type, and its second is the list handed to
     * that section's child adapter.
     */
    public ArrayList<Pair<Integer, ArrayList<Object>>> items;
    /**
     * Holds the InspirationAdapter that every "others" row shares; it is built on the first
     * getAdapter call.
     */
    public final Lazy lazyAdapter$delegate;
    /**
     * Null hides the series row's more arrow; any non-null value shows it.
     */
    public final String tag;

    public RecommendAdapter(String tag, Context context) {
        Lazy lazy;
        this.tag = tag;
        this.context = context;
        this.items = new ArrayList<>();
        // Creates the shared adapter of the "others" section on first use
        final class InspirationAdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new InspirationAdapter(RecommendAdapter.this.context);
            }

            public InspirationAdapterFactory() {
                super(0);
            }
        }
        // LazyKt.lazy with one argument is synchronized, so the factory runs once even if
        // getAdapter is first called from two threads.
        lazy = LazyKt.lazy(new InspirationAdapterFactory());
        this.lazyAdapter$delegate = lazy;
    }

    /**
     * Returns the one shared instance, creating it through the factory on first use.
     */
    public final InspirationAdapter getAdapter() {
        return (InspirationAdapter) this.lazyAdapter$delegate.getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // The pair's Integer is returned as is, so a section's type number doubles as its
        // RecyclerView view type.
        return ((Number) this.items.get(i).getFirst()).intValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType != 1) {
            // i holds the ID reported when a required child view is missing; it starts as tvTitle
            // and is changed when an earlier lookup fails.
            int i = R.id.tvTitle;
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        // Any type other than 1 to 4, such as 0 or 5, lands here and gets the
                        // "others" grid layout.
                        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_recommend_others, parent, false);
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcy);
                        if (recyclerView != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                            if (textView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                return new OthersHolder(new ContainerBinding(constraintLayout, recyclerView, textView, 1));
                            }
                        } else {
                            // With rcy missing the error names rcy; with only tvTitle missing it
                            // keeps naming tvTitle.
                            i = R.id.rcy;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    // Types 1, 3 and 4 all inflate the same banner layout; which titles and pager
                    // adapter they get is decided at bind time.
                    ItemRecommendTopicBinding inflate2 = ItemRecommendTopicBinding.inflate(LayoutInflater.from(this.context), parent);
                    return new BannerHolder(inflate2);
                }
                ItemRecommendTopicBinding inflate3 = ItemRecommendTopicBinding.inflate(LayoutInflater.from(this.context), parent);
                return new BannerHolder(inflate3);
            }
            View inflate4 = LayoutInflater.from(this.context).inflate(R.layout.item_recommend_series, parent, false);
            // Lookups run in the order banner_host, ivMore, rcy, tvSubTitle, tvTitle, and the
            // first missing view's ID is the one reported below.
            NestedScrollHost nestedScrollHost = (NestedScrollHost) ViewBindings.findChildViewById(inflate4, R.id.banner_host);
            if (nestedScrollHost != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate4, R.id.ivMore);
                if (appCompatImageView != null) {
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate4, R.id.rcy);
                    if (recyclerView2 != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tvSubTitle);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tvTitle);
                            if (textView3 != null) {
                                return new SeriesHolder(new ItemRecommendSeriesBinding((ConstraintLayout) inflate4, appCompatImageView, recyclerView2, textView2, textView3));
                            }
                        } else {
                            i = R.id.tvSubTitle;
                        }
                    } else {
                        i = R.id.rcy;
                    }
                } else {
                    i = R.id.ivMore;
                }
            } else {
                i = R.id.banner_host;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i)));
        }
        ItemRecommendTopicBinding inflate5 = ItemRecommendTopicBinding.inflate(LayoutInflater.from(this.context), parent);
        return new BannerHolder(inflate5);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every bind is logged with its position.
        LogUtilKt.logger(Intrinsics.stringPlus("onBindViewHolder ", i));
        if (holder instanceof BannerHolder) {
            ItemRecommendTopicBinding binding = ((BannerHolder) holder).binding;
            // The section type is read again here because all three banner types share
            // BannerHolder.
            int intValue = ((Number) this.items.get(i).getFirst()).intValue();
            if (intValue == 1) {
                binding.title.setText(TextUtilKt.getResString(R.string.recommend_topic_title));
                ((TextView) binding.subtitle).setText(TextUtilKt.getResString(R.string.recommend_topic_subtitle));
                // A new pager adapter is made on every bind from the section's list, so rebinding
                // a recycled banner replaces whatever it showed before.
                RecommendTopicAdapter recommendTopicAdapter = new RecommendTopicAdapter(this.context, (ArrayList) this.items.get(i).getSecond());
                ViewPager2 viewPager2 = (ViewPager2) binding.bannerVp;
                viewPager2.setAdapter(recommendTopicAdapter);
            } else if (intValue == 3) {
                binding.title.setText(TextUtilKt.getResString(R.string.recommend_experience_title));
                ((TextView) binding.subtitle).setText(TextUtilKt.getResString(R.string.recommend_experience_subtitle));
                ExperienceAdapter experienceAdapter = new ExperienceAdapter(this.context, (ArrayList) this.items.get(i).getSecond());
                ViewPager2 viewPager22 = (ViewPager2) binding.bannerVp;
                viewPager22.setAdapter(experienceAdapter);
            } else if (intValue == 4) {
                binding.title.setText(TextUtilKt.getResString(R.string.recommend_course_title));
                ((TextView) binding.subtitle).setText(TextUtilKt.getResString(R.string.recommend_course_subtitle));
                CourseListAdapter courseListAdapter = new CourseListAdapter(this.context, (ArrayList) this.items.get(i).getSecond());
                ViewPager2 viewPager23 = (ViewPager2) binding.bannerVp;
                viewPager23.setAdapter(courseListAdapter);
            }
            // The pager setup below runs for every banner type and on every bind.
            ViewPager2 viewPager24 = (ViewPager2) binding.bannerVp;
            Intrinsics.checkNotNullExpressionValue(viewPager24, "bannerVp");
            ViewPager2 viewPager25 = viewPager24;
            int intDpToPx = (int) AppUiKt.asPx(10);
            int intDpToPx2 = (int) AppUiKt.asPx(7);
            viewPager25.setClipToPadding(false);
            viewPager25.setClipChildren(false);
            // Up to six pages on each side stay attached, so neighbours are already laid out when
            // they slide into the padding.
            viewPager25.setOffscreenPageLimit(6);
            // Side padding is asPx(10) plus asPx(7), and MarginPageTransformer puts asPx(7)
            // between pages; with clipping off, parts of the neighbouring pages show inside that
            // padding.
            int i2 = intDpToPx + intDpToPx2;
            viewPager25.setPadding(i2, 0, i2, 0);
            viewPager25.setPageTransformer(new MarginPageTransformer(intDpToPx2));
            return;
        }
        if (holder instanceof SeriesHolder) {
            ItemRecommendSeriesBinding binding2 = ((SeriesHolder) holder).binding;
            binding2.tvTitle.setText(TextUtilKt.getResString(R.string.recommend_series_title));
            binding2.tvSubTitle.setText(TextUtilKt.getResString(R.string.recommend_series_subtitle));
            AppCompatImageView appCompatImageView = binding2.ivMore;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivMore");
            ViewAnimator.setVisibleOrGone(appCompatImageView, this.tag != null, 0L);
            // The more arrow gets a NavigationClickListener with type 0 on each bind.
            binding2.ivMore.setOnClickListener(new NavigationClickListener(this, 0));
            // As with the banners, a new RecommendSeriesAdapter is built from the section's list
            // on every bind.
            binding2.rcy.setAdapter(new RecommendSeriesAdapter(this.context, (ArrayList) this.items.get(i).getSecond()));
            return;
        }
        if (holder instanceof OthersHolder) {
            ContainerBinding binding3 = ((OthersHolder) holder).binding;
            ((RecyclerView) binding3.getRoot()).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // Removing the decoration at index 0 before adding a new one keeps the count at one,
            // so rebinding the same holder does not stack spacing.
            if (((RecyclerView) binding3.getRoot()).getItemDecorationCount() > 0) {
                ((RecyclerView) binding3.getRoot()).removeItemDecorationAt(0);
            }
            ((RecyclerView) binding3.getRoot()).addItemDecoration(new SpacingDecoration());
            ((RecyclerView) binding3.getRoot()).setNestedScrollingEnabled(false);
            ((RecyclerView) binding3.getRoot()).setAdapter(getAdapter());
            // Shuffling works in place on the section's own list, so its order in items changes on
            // every bind, and that same list object is then given to the shared adapter.
            Collections.shuffle((List) this.items.get(i).getSecond());
            getAdapter().items = (ArrayList) this.items.get(i).getSecond();
        }
    }

    /**
     * Gives every grid item dpToPx(5) on its left and right, so two adjacent columns are separated
     * by twice that.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public SpacingDecoration() {
            Intrinsics.checkNotNullParameter(RecommendAdapter.this, "this$0");
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            outRect.left = (int) AppUiKt.dpToPx(5.0f);
            outRect.right = (int) AppUiKt.dpToPx(5.0f);
        }
    }

    /**
     * The item view passed to RecyclerView is the binding's container, cast to ConstraintLayout.
     */
    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendTopicBinding binding;

        public BannerHolder(ItemRecommendTopicBinding itemRecommendTopicBinding) {
            super((ConstraintLayout) itemRecommendTopicBinding.container);
            this.binding = itemRecommendTopicBinding;
        }
    }

    /**
     * Like BannerHolder, its item view is the binding's container.
     */
    public static final class OthersHolder extends RecyclerView.ViewHolder {
        public final ContainerBinding binding;

        public OthersHolder(ContainerBinding containerBinding) {
            super((ConstraintLayout) containerBinding.container);
            this.binding = containerBinding;
        }
    }

    public static final class SeriesHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendSeriesBinding binding;

        /**
         * Layout manager, spacing and snapping are set once per holder here, not on each bind, so
         * they never stack up when the holder is reused.
         */
        public SeriesHolder(ItemRecommendSeriesBinding itemRecommendSeriesBinding) {
            super(itemRecommendSeriesBinding.getRoot());
            this.binding = itemRecommendSeriesBinding;
            itemRecommendSeriesBinding.getRoot().getContext();
            // Orientation 0 is horizontal, not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemRecommendSeriesBinding.getRoot().getContext(), 0, false);
            itemRecommendSeriesBinding.rcy.setLayoutManager(linearLayoutManager);
            itemRecommendSeriesBinding.rcy.addItemDecoration(new SpaceItemDecoration((int) AppUiKt.asPx(5), 0, (int) AppUiKt.asPx(5), 0, new Rect((int) AppUiKt.asPx(15), 0, 0, 0), new Rect(0, 0, (int) AppUiKt.asPx(15), 0)));
            // The snap listener gets the same layout manager so it measures and scrolls this row's
            // children.
            itemRecommendSeriesBinding.rcy.addOnScrollListener(new SnapScrollListener(linearLayoutManager));
        }
    }
}
