/*
 * Adapts a list of feed sections to a RecyclerView, where each section's type picks one of several
 * row layouts: a title row, a banner, a paged row, a horizontal list, a combined pager-and-list
 * row, or a row of buttons, with an empty space holder for any other type. onCreateViewHolder
 * inflates a layout and looks up its required child views, and onBindViewHolder fills the holder
 * from the section at that position by building fresh nested adapters each time. The banner's
 * current page is kept in bannerPage, which is shared by binds, the indicator listener and the
 * page callback. The attach and detach callbacks start and stop the banner indicator.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.IndexItemBannerBinding;
import com.renlefen.create.databinding.IndexItemBigAndSmallRectangleItemBinding;
import com.renlefen.create.databinding.IndexItemVerticalPagerBinding;
import com.renlefen.create.databinding.IndexItemRecyclerBinding;
import app.adapter.CoinGridAdapter;
import app.adapter.IndexBannerAdapter;
import app.adapter.IndexDoubleAdapter;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;

import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.widget.NestedScrollHost;
import com.renlefen.create.widget.ProgressIndicator;

import com.renlefen.create.adapter.holder.SpaceViewHolder;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import com.fenredex.ui.recycerview.SpaceItemDecoration;

import java.util.ArrayList;

/**
 * Each element of items is one row, and the element's own type number is the view type, so the
 * adapter has no separate type table.
 */
public final class IndexAdapter
        extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * The constructor stores the caller's list reference, so a caller that changes the list must
     * notify the adapter before the next layout pass.
     */
    public final ArrayList<IndexDataBean.IndexOutListData> items;
    /**
     * Page index into the banner section's list. It is clamped to 0 at bind when it is out of
     * range, and it is updated both when the indicator reports a new index and when the pager
     * comes to rest.
     */
    public int bannerPage;
    public boolean autoScroll;
    /**
     * Passed to most of the nested adapters created in bind. It is public and mutable, so a new
     * value reaches the nested adapters only on the next bind.
     */
    public long sourceId;

    // Cleared when the list is replaced on refresh.
    public boolean footerVisible;

    public IndexAdapter(Context context, ArrayList<IndexDataBean.IndexOutListData> items, long sourceId) {
        this.context = context;
        this.items = items;
        this.sourceId = sourceId;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Returns the section's type unchanged, so IndexType numbers (and -1 for a title row) are the
     * values onCreateViewHolder compares against.
     */
    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * The checks run in order and the first match wins. For example, HORIZONTAL_BIG_SQUARE and
     * FOUR_VERTICAL_GRID share the vertical pager layout, and bind later chooses the page adapter
     * by type. A type matched by no branch gets a SpaceViewHolder built with 0 and 0.
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        if (viewType == -1) {
            // Title rows are built in code rather than inflated, with their text color fixed here.
            return new TitleHolder(context, AppUiKt.getColor(R.color.gray_8d8d93));
        }
        if (viewType == IndexDataBean.IndexType.BANNER.getType()) {
            // Only this branch uses the generated binding's own inflate, so it needs none of the
            // manual child lookups the other branches do.
            IndexItemBannerBinding binding = IndexItemBannerBinding.inflate(LayoutInflater.from(context), parent);
            return new BannerHolder(binding);
        }
        if (viewType == IndexDataBean.IndexType.FOUR_VERTICAL_GRID.getType()
            || viewType == IndexDataBean.IndexType.HORIZONTAL_BIG_SQUARE.getType()) {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            View view = LayoutInflater.from(context).inflate(R.layout.index_item_vertical_pager, parent, false);
            // Child views are looked up one by one; the first missing one is reported
            int missingId = R.id.all;
            TextView all = (TextView) ViewBindings.findChildViewById(view, R.id.all);
            if (all != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    missingId = R.id.vp;
                    ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp);
                    if (vp != null) {
                        IndexItemVerticalPagerBinding binding = new IndexItemVerticalPagerBinding((RelativeLayout) view, all, title, vp);
                        return new VerticalPagerHolder(binding);
                    }
                }
            }
            // missingId is advanced before each lookup, so it names the view that came back null.
            // For example, if all is found but title is not, the message reports the title
            // resource name and vp is never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Three list types share one layout, and bind picks the inner adapter by type.
        if (viewType == IndexDataBean.IndexType.HORIZONTAL_SMALL.getType()
            || viewType == IndexDataBean.IndexType.HORIZONTAL_SMALL_SQUARE.getType()
            || viewType == IndexDataBean.IndexType.HORIZONTAL_BIG_VERTICAL_RECTANGLE.getType()) {
            View view = LayoutInflater.from(context).inflate(R.layout.index_item_recycler, parent, false);
            int missingId = R.id.all;
            TextView all = (TextView) ViewBindings.findChildViewById(view, R.id.all);
            if (all != null) {
                missingId = R.id.rec;
                RecyclerView rec = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rec);
                if (rec != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        IndexItemRecyclerBinding binding = new IndexItemRecyclerBinding((RelativeLayout) view, all, rec, title);
                        return new HorizontalHolder(binding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // This layout needs five child views, looked up in the order all, rec, title, vp, vp_host.
        // Any null stops the chain and is reported through missingId.
        if (viewType == IndexDataBean.IndexType.HORIZONTAL_BIG_AND_SMALL_RECTANGLE.getType()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.index_item_big_and_small_rectangle_item, parent, false);
            int missingId = R.id.all;
            TextView all = (TextView) ViewBindings.findChildViewById(view, R.id.all);
            if (all != null) {
                missingId = R.id.rec;
                RecyclerView rec = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rec);
                if (rec != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        missingId = R.id.vp;
                        ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp);
                        if (vp != null) {
                            missingId = R.id.vp_host;
                            NestedScrollHost host = (NestedScrollHost) ViewBindings.findChildViewById(view, R.id.vp_host);
                            if (host != null) {
                                IndexItemBigAndSmallRectangleItemBinding binding = new IndexItemBigAndSmallRectangleItemBinding((RelativeLayout) view, all, rec, title, vp, host);
                                return new BigAndSmallHolder(binding);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The button row builds its root in code; its children are added during bind.
        if (viewType == IndexDataBean.IndexType.HORIZONTAL_BUTTON.getType()) {
            return new ButtonHolder(context);
        }
        // Fallback for any unmatched type, including a section type this adapter does not know.
        return new SpaceViewHolder(context, 0, 0);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof BannerHolder)) {
            if (!(holder instanceof VerticalPagerHolder)) {
                android.view.View.OnClickListener listener = null;
                if (holder instanceof HorizontalHolder) {
                    HorizontalHolder horizontalHolder = (HorizontalHolder) holder;
                    horizontalHolder.binding.title.setText(items.get(position).getTitle());

                    // When the type matches none of the three, the adapter stays null, and
                    // setAdapter(null) removes whatever adapter a recycled holder had.
                    RecyclerView.Adapter adapter;
                    int type = items.get(position).getType();
                    if (type == IndexDataBean.IndexType.HORIZONTAL_SMALL.getType()) {
                        adapter = new IndexHorizontalAdapter(
                                context, items.get(position).getList(), sourceId
                        );
                    } else if (type == IndexDataBean.IndexType.HORIZONTAL_SMALL_SQUARE.getType()) {
                        adapter = new IndexContentAdapter(
                                context, items.get(position).getList(), sourceId
                        );
                    } else if (type == IndexDataBean.IndexType.HORIZONTAL_BIG_VERTICAL_RECTANGLE.getType()) {
                        adapter = new com.renlefen.create.adapter.IndexHorizontalVerticalRectangleAdapter(
                                context, items.get(position).getList(), sourceId
                        );
                    } else {
                        adapter = null;
                    }
                    ((RecyclerView) horizontalHolder.binding.rec).setAdapter(adapter);
                    android.widget.TextView allText = horizontalHolder.binding.all;
                    // The flag passed to setVisibleOrGone is true only for childType 1 or 2; every
                    // other value, including 0, gives false.
                    boolean childType = items.get(position).getChildType() == 1 || items.get(position).getChildType() == 2;
                    ViewAnimator.setVisibleOrGone(allText, childType, 0L);
                    allText = horizontalHolder.binding.all;
                    // The click handler gets this adapter, the position captured at this bind, and
                    // the constant 1.
                    listener = new AdapterClickListener(this, position, 1);
                    allText.setOnClickListener(listener);
                } else if (holder instanceof BigAndSmallHolder) {
                    BigAndSmallHolder bigAndSmallHolder = (BigAndSmallHolder) holder;
                    android.widget.TextView titleText = (TextView) bigAndSmallHolder.binding.title;
                    titleText.setText(items.get(position).getTitle());

                    // Items are split by shapeType: 1 goes to the pager and 2 goes to the
                    // horizontal list. Any other shape is dropped. For example, shapes [1, 2, 2,
                    // 3] give one big item, two small items, and nothing for the 3.
                    ArrayList<IndexDataBean.IndexContentDataBean> bigList = new ArrayList<>();
                    ArrayList<IndexDataBean.IndexContentDataBean> smallList = new ArrayList<>();
                    for (IndexDataBean.IndexContentDataBean bean : items.get(position).getList()) {
                        if (bean.getShapeType() == 1) {
                            bigList.add(bean);
                        } else if (bean.getShapeType() == 2) {
                            smallList.add(bean);
                        }
                    }

                    ViewPager2 vp = (ViewPager2) bigAndSmallHolder.binding.vp;
                    // ViewPager2's first child is its inner RecyclerView. OVER_SCROLL_NEVER turns
                    // off the overscroll glow on the pages.
                    android.view.View child = vp.getChildAt(0);
                    if (child instanceof androidx.recyclerview.widget.RecyclerView) {
                        ((androidx.recyclerview.widget.RecyclerView) child).setOverScrollMode(View.OVER_SCROLL_NEVER);
                    }
                    ViewPager2 viewPager = (ViewPager2) bigAndSmallHolder.binding.vp;
                    // Called with 10 dp, 10 dp and 1, the same arguments the vertical pager branch
                    // uses.
                    AppUiKt.setupPager(viewPager,
                            (int) AppUiKt.dpToPx(10.0f),
                            (int) AppUiKt.dpToPx(10.0f), 1);

                    vp = (ViewPager2) bigAndSmallHolder.binding.vp;
                    // Each part is toggled from its own list, so a section holding only shapeType
                    // 2 items shows the horizontal list but not the pager.
                    ViewAnimator.setVisibleOrGone(vp, !bigList.isEmpty(), 0L);

                    androidx.recyclerview.widget.RecyclerView rec = (RecyclerView) bigAndSmallHolder.binding.rec;
                    ViewAnimator.setVisibleOrGone(rec, !smallList.isEmpty(), 0L);

                    vp = (ViewPager2) bigAndSmallHolder.binding.vp;
                    // Both nested adapters are created new on every bind, with sourceId passed to
                    // each.
                    IndexDoubleAdapter doubleAdapter = new IndexDoubleAdapter(context, bigList, sourceId);
                    vp.setAdapter(doubleAdapter);

                    rec = (RecyclerView) bigAndSmallHolder.binding.rec;
                    IndexHorizontalAdapter recAdapter = new IndexHorizontalAdapter(context, smallList, sourceId);
                    rec.setAdapter(recAdapter);

                    // When this check holds, the link's visibility follows childType as in the
                    // other rows. Otherwise it is always faded in and opens SettingsClickListener2
                    // for the holder.
                    if (StringsKt.isBlank(items.get(bigAndSmallHolder.getAdapterPosition()).getJump())) {
                        // Kotlin's isBlank is true for an empty jump and for one made only of
                        // whitespace, so either takes this branch.
                        android.widget.TextView allText = bigAndSmallHolder.binding.all;
                        ViewAnimator.setVisibleOrGone(allText,
                                items.get(position).getChildType() == 1
                                        || items.get(position).getChildType() == 2,
                                0L);
                        allText = bigAndSmallHolder.binding.all;
                        listener = new CategoryClick(this, position, 1);
                        allText.setOnClickListener(listener);
                    } else {
                        android.widget.TextView allText = bigAndSmallHolder.binding.all;
                        ViewAnimator.fadeIn(allText);
                        // Unlike the other listeners, this one is given the holder itself and 0
                        // instead of a position.
                        bigAndSmallHolder.binding.all.setOnClickListener(new SettingsClickListener2(this, holder, 0));
                    }
                } else if (holder instanceof ButtonHolder) {
                    android.view.View root = holder.itemView;
                    // ButtonHolder's root is created as a LinearLayout, so this check holds for
                    // every ButtonHolder.
                    if (root instanceof android.widget.LinearLayout) {
                        android.widget.LinearLayout customView = (android.widget.LinearLayout) root;
                        // A recycled holder still holds the previous row's buttons. Clearing them
                        // first stops buttons from piling up across binds.
                        customView.removeAllViews();
                        for (IndexDataBean.IndexContentDataBean bean : items.get(position).getList()) {
                            View itemView = LayoutInflater.from(context)
                                    .inflate(R.layout.index_horizontal_button_item, (ViewGroup) root, false);
                            // The icon is checked before the text, so a layout missing both
                            // reports the icon.
                            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
                            if (iconView != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.text);
                                if (textView != null) {
                                    LinearLayoutCompat view = (LinearLayoutCompat) itemView;
                                    ImageLoader.loadImage(iconView,
                                            bean.getCover(),
                                            8,
                                            1,
                                            android.widget.ImageView.ScaleType.CENTER_CROP);
                                    textView.setText(bean.getTitle());
                                    view.setOnClickListener(new IndexItemClickListener(bean, this));
                                    // A width of 0 with weight 1 gives every button an equal share
                                    // of the row's width, and -2 is WRAP_CONTENT for the height.
                                    // For example, four items each take a quarter of the width
                                    // left after padding.
                                    view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(0, -2, 1.0f));
                                    customView.addView(view);
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.text)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.icon)));
                            }
                        }
                    }
                } else if (holder instanceof TitleHolder) {
                    ((TitleHolder) holder).titleView.setText(items.get(position).getTitle());
                }
            } else {
                VerticalPagerHolder verticalPagerHolder = (VerticalPagerHolder) holder;
                // Same overscroll setup as in the pager-and-list branch, for this holder's pager.
                android.view.View child = verticalPagerHolder.binding.vp.getChildAt(0);
                if (child instanceof androidx.recyclerview.widget.RecyclerView) {
                    ((androidx.recyclerview.widget.RecyclerView) child).setOverScrollMode(View.OVER_SCROLL_NEVER);
                }

                TextView textView = verticalPagerHolder.binding.title;
                textView.setText(items.get(position).getTitle());

                ViewPager2 pager = verticalPagerHolder.binding.vp;
                RecyclerView.Adapter adapter = null;
                int type = items.get(position).getType();
                // Only HORIZONTAL_BIG_SQUARE and FOUR_VERTICAL_GRID create this holder, so one of
                // these branches matches. CoinGridAdapter is the only nested adapter here built
                // without sourceId.
                if (type == IndexDataBean.IndexType.HORIZONTAL_BIG_SQUARE.getType()) {
                    adapter = new HorizontalSquareAdapter(context, items.get(position).getList(), sourceId);
                } else if (type == IndexDataBean.IndexType.FOUR_VERTICAL_GRID.getType()) {
                    adapter = new CoinGridAdapter(context, items.get(position).getList());
                }
                pager.setAdapter(adapter);

                pager = verticalPagerHolder.binding.vp;
                // Runs after the adapter is set, with the same 10 dp, 10 dp and 1 arguments as the
                // pager-and-list row.
                AppUiKt.setupPager(pager,
                        (int) AppUiKt.dpToPx(10.0f),
                        (int) AppUiKt.dpToPx(10.0f), 1);

                TextView allText = verticalPagerHolder.binding.all;
                boolean childType = items.get(position).getChildType() == 1 || items.get(position).getChildType() == 2;
                ViewAnimator.setVisibleOrGone(allText, childType, 0L);

                TextView allTv = verticalPagerHolder.binding.all;
                // Receives the position from this bind, not the holder.
                TopicClickListener listener2 = new TopicClickListener(this, position);
                allTv.setOnClickListener(listener2);
            }
        } else {
            BannerHolder bannerHolder = (BannerHolder) holder;
            // An empty banner list fades the whole banner out, and none of the pager, indicator or
            // callback setup below runs for it.
            if (items.get(bannerHolder.getAdapterPosition()).getList().isEmpty()) {
                ConstraintLayout view = bannerHolder.binding.rootView;
                ViewAnimator.fadeOutToGone(view);
            } else {
                ViewAnimator.fadeIn(bannerHolder.binding.rootView);
                // bannerPage outlives any single bind, so it can be out of range when the list has
                // shrunk. For example, with bannerPage 4 and a new list of 3 it resets to 0, not
                // to the last page.
                if (bannerPage >= items.get(bannerHolder.getAdapterPosition()).getList().size()) {
                    bannerPage = 0;
                }

                // The indicator and the three texts are set straight from bannerPage without
                // animation. Only later page changes animate the text.
                bannerHolder.binding.indicator.setCurrProgressIndex(bannerPage);
                TextView titleText = bannerHolder.binding.titleText;
                titleText.setText(items.get(bannerHolder.getAdapterPosition()).getList().get(bannerPage).getTitle());

                titleText = bannerHolder.binding.seriesText;
                titleText.setText(items.get(bannerHolder.getAdapterPosition()).getList().get(bannerPage).getLabel());

                titleText = bannerHolder.binding.repoText;
                titleText.setText(items.get(bannerHolder.getAdapterPosition()).getList().get(bannerPage).getSubtitle());

                // A new banner adapter is set on every bind, so the pager always shows the
                // section's current list.
                bannerHolder.binding.bannerPager.setAdapter(new IndexBannerAdapter(
                        context,
                        items.get(bannerHolder.getAdapterPosition()).getList()
                ));

                // ViewPager2 does not allow setCurrentItem during a fake drag (it throws
                // IllegalStateException), so the jump to bannerPage is skipped then. The false
                // argument makes it jump without a scroll animation.
                if (!bannerHolder.binding.bannerPager.isFakeDragging()) {
                    bannerHolder.binding.bannerPager.setCurrentItem(bannerPage, false);
                }

                bannerHolder.binding.indicator.setListener(new ProgressIndicator.ProgressIndicatorListener() {
                    @Override
                    public void onIndexChanged(int progress) {
                        // Reads the pager through the holder captured at bind. The last argument
                        // is the pager width minus 34 dp: for example, 1080 px wide at density 3
                        // gives 1080 − 102 = 978.
                        ViewPager2 bannerPager = ((BannerHolder) holder).binding.bannerPager;
                        int width = ((BannerHolder) holder).binding.bannerPager.getWidth();
                        ViewPagerUtils.animateScrollToPage(bannerPager,
                                progress,
                                600L,
                                new DecelerateInterpolator(1.2f),
                                (int) (width - AppUiKt.dpToPx(34.0f)));
                        // Recorded as soon as the index changes, before the 600 ms scroll
                        // finishes, so a rebind during the animation already uses the new page.
                        bannerPage = progress;
                    }
                });

                IndexItemBannerBinding binding = bannerHolder.binding;
                ProgressIndicator indicator = binding.indicator;
                // The pager's adapter was set just above, so the dot count equals the banner list
                // size. It falls back to 0 only when the adapter is null.
                int count = 0;
                RecyclerView.Adapter adapter = binding.bannerPager.getAdapter();
                if (adapter != null) {
                    count = adapter.getItemCount();
                }
                indicator.setDisplayIndicatorDotCount(count);

                // The holder keeps its last callback so a rebind can remove it. Without this step,
                // every rebind would add another callback, and each page change would run the text
                // animations once per stacked callback.
                if (bannerHolder.pageCallback != null) {
                    bannerHolder.binding.bannerPager.unregisterOnPageChangeCallback(bannerHolder.pageCallback);
                }
                bannerHolder.pageCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        final TextView textView;
                        // State 0 is ViewPager2's SCROLL_STATE_IDLE and 1 is
                        // SCROLL_STATE_DRAGGING. When a drag starts, the indicator is stopped and
                        // reset. When the pager settles, the indicator is synced to the current
                        // item and restarted, and bannerPage is updated before the texts animate.
                        if (state == 0) {
                            final IndexItemBannerBinding u = ((BannerHolder) holder).binding;
                            u.indicator.setCurrProgressIndex(u.bannerPager.getCurrentItem());
                            ((BannerHolder) holder).binding.indicator.startRefresh();
                            bannerPage = ((BannerHolder) holder).binding.bannerPager.getCurrentItem();
                            // -1 is RecyclerView.NO_POSITION, returned once the holder is no
                            // longer bound to an item. Returning here avoids items.get(-1),
                            // although bannerPage has already been updated.
                            if (((BannerHolder) holder).getAdapterPosition() == -1) {
                                return;
                            }

                            textView = ((BannerHolder) holder).binding.titleText;
                            // Each text animates from its current color toward its own target:
                            // white for the title, major_color for the label and gray for the
                            // subtitle.
                            ViewAnimator.animateTextChange(textView,
                                    items.get(((BannerHolder) holder).getAdapterPosition()).getList().get(bannerPage).getTitle(),
                                    textView.getTextColors().getDefaultColor(),
                                    AppUiKt.getColor(R.color.white));

                            android.widget.TextView textView2 = ((BannerHolder) holder).binding.seriesText;
                            ViewAnimator.animateTextChange(textView2,
                                    items.get(((BannerHolder) holder).getAdapterPosition()).getList().get(bannerPage).getLabel(),
                                    textView2.getTextColors().getDefaultColor(),
                                    AppUiKt.getColor(R.color.major_color));

                            textView2 = ((BannerHolder) holder).binding.repoText;
                            ViewAnimator.animateTextChange(textView2,
                                    items.get(((BannerHolder) holder).getAdapterPosition()).getList().get(bannerPage).getSubtitle(),
                                    textView2.getTextColors().getDefaultColor(),
                                    AppUiKt.getColor(R.color.gray_8d8d93));
                        } else if (state == 1) {
                            ((BannerHolder) holder).binding.indicator.stopRefresh();
                            ((BannerHolder) holder).binding.indicator.resetProgress();
                        }
                    }
                };
                // Registered only after the pager already shows bannerPage, so the initial jump
                // above does not run the callback.
                bannerHolder.binding.bannerPager.registerOnPageChangeCallback(bannerHolder.pageCallback);

                ViewPager2 bannerPager = bannerHolder.binding.bannerPager;
                // The banner pager is set up with 0, 0 and 7, unlike the 10 dp, 10 dp and 1 used
                // for the other pagers.
                AppUiKt.setupPager(bannerPager, 0, 0, 7);

                // Started here as well as in onViewAttachedToWindow, so a holder rebound while
                // already attached also gets its indicator running.
                bannerHolder.binding.indicator.startRefresh();
            }
        }
    }

    // Restarts the banner's progress indicator
    @Override
    public final void onViewAttachedToWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).binding.indicator.startRefresh();
        }
    }

    // Stops the banner's progress indicator
    @Override
    public final void onViewDetachedFromWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).binding.indicator.stopRefresh();
        }
    }

    /**
     * Builds the title row entirely in code: a LinearLayout root holding a vertical wrapper with a
     * thin divider on top and a large title below. Only titleView changes at bind.
     */
    public static final class TitleHolder
            extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final TextView titleView;

        public TitleHolder(Context context, int textColor) {
            // The superclass constructor needs the item view before any fields can be set, so the
            // root is created inline and the wrapper is added to it last.
            super(new LinearLayout(context));
            titleView = new TextView(context);
            android.widget.LinearLayout wrapper = new android.widget.LinearLayout(context);
            android.view.View divider = new android.view.View(context);
            divider.setBackgroundColor(AppUiKt.getColor(R.color.gray_4d4d4d_50percent));

            // The vertical orientation stacks the divider above the title.
            wrapper.setOrientation(android.widget.LinearLayout.VERTICAL);
            // The divider has a fixed width of 360 dp rather than matching its parent, a height of
            // 0.5 dp, and a left margin of 27 dp.
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                    (int) AppUiKt.dpToPx(360.0f),
                    (int) AppUiKt.dpToPx(0.5f));
            params.setMargins((int) AppUiKt.dpToPx(27.0f), 0, 0, 0);
            wrapper.addView(divider, params);

            // The title scales with the user's font size.
            titleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 30.0f);
            titleView.setTextColor(textColor);
            params = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The left and top margins come from asPx(20) and asPx(30), while the bottom margin
            // comes from dpToPx(10.0f).
            params.setMargins((int) AppUiKt.asPx(20), (int) AppUiKt.asPx(30), 0, (int) AppUiKt.dpToPx(10.0f));
            titleView.setLayoutParams(params);
            wrapper.addView(titleView);
            ((android.view.ViewGroup) itemView).addView(wrapper);
        }
    }

    /**
     * Holds the banner binding together with the page callback most recently registered on its
     * pager.
     */
    public static final class BannerHolder
            extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final IndexItemBannerBinding binding;
        /**
         * Null until the first non-empty bind. Each later bind unregisters this callback before
         * replacing it.
         */
        private ViewPager2.OnPageChangeCallback pageCallback;

        public BannerHolder(IndexItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class VerticalPagerHolder
            extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final IndexItemVerticalPagerBinding binding;

        public VerticalPagerHolder(IndexItemVerticalPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Configures the nested list once, when the holder is created, rather than at each bind. This
     * keeps the layout manager, spacing decoration and scroll listener from stacking up when the
     * holder is recycled.
     */
    public static final class HorizontalHolder
            extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final IndexItemRecyclerBinding binding;

        public HorizontalHolder(IndexItemRecyclerBinding binding) {
            super((RelativeLayout) binding.getRoot());
            this.binding = binding;

            android.content.Context context = ((RelativeLayout) binding.getRoot()).getContext();
            // Orientation 0 is RecyclerView.HORIZONTAL, and false means the items are not laid out
            // in reverse.
            final LinearLayoutManager holder = new androidx.recyclerview.widget.LinearLayoutManager(context, 0, false);
            ((RecyclerView) binding.rec).setLayoutManager(holder);
            RecyclerView rec = (RecyclerView) binding.rec;
            // The decoration gets 5 for both start and end, plus one rect with left 15 for the
            // first item and one with right 15 for the last.
            int startSpace = (int) AppUiKt.asPx(5);
            int endSpace = (int) AppUiKt.asPx(5);
            Rect firstRect = new Rect();
            firstRect.left = (int) AppUiKt.asPx(15);
            Rect lastRect = new Rect();
            lastRect.right = (int) AppUiKt.asPx(15);
            rec.addItemDecoration(new SpaceItemDecoration(startSpace, 0, endSpace, 0, firstRect, lastRect));
            // Snaps to the nearest item once a drag comes to rest
            ((RecyclerView) binding.rec).addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Set only when a drag starts, so only scrolls begun by the user snap. The
                // smoothScrollBy started below settles to idle without a new drag, so it does not
                // snap again.
                private boolean pendingSnap;
                // Measured from the first visible child at the first state change and then cached.
                // Every later snap uses that one width.
                private int itemWidth;
                // The left edge, in pixels, that a snapped item is brought to.
                private final int edgeOffset = (int) AppUiKt.asPx(20);

                @Override
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int state) {
                    if (itemWidth == 0) {
                        android.view.View first = holder.getChildAt(0);
                        itemWidth = holder.getDecoratedMeasuredWidth(first);
                    }
                    // State 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE.
                    if (state == 1) {
                        pendingSnap = true;
                    }
                    if (state == 0) {
                        android.view.View first = holder.getChildAt(0);
                        // With itemWidth 300 and edgeOffset 60: a first child at left −100 gives
                        // |−160|/300 ≈ 0.53, which is over half, so the list snaps to the next
                        // child. A first child at left 0 gives 60/300 = 0.2, so it snaps back to
                        // that child.
                        boolean snapNext = (float) Math.abs(first.getLeft() - edgeOffset) / itemWidth > 0.5f;
                        if (pendingSnap) {
                            android.view.View target = holder.getChildAt(snapNext ? 1 : 0);
                            // The distance is target.left − edgeOffset. For example, a target at
                            // left 0 scrolls by −60, which moves the item right until its left
                            // edge reaches 60.
                            recyclerView.smoothScrollBy(target.getLeft() - edgeOffset, 0);
                            pendingSnap = false;
                        }
                    }
                }

                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                }
            });
        }
    }

    /**
     * Sets up the small-item list exactly as HorizontalHolder does. The pager and the visibility
     * of both parts are handled at bind.
     */
    public static final class BigAndSmallHolder
            extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final IndexItemBigAndSmallRectangleItemBinding binding;

        public BigAndSmallHolder(IndexItemBigAndSmallRectangleItemBinding binding) {
            super((RelativeLayout) binding.getRoot());
            this.binding = binding;

            android.content.Context context = ((RelativeLayout) binding.getRoot()).getContext();
            // Horizontal and not reversed, as in HorizontalHolder.
            final LinearLayoutManager holder = new androidx.recyclerview.widget.LinearLayoutManager(context, 0, false);
            ((RecyclerView) binding.rec).setLayoutManager(holder);
            RecyclerView rec = (RecyclerView) binding.rec;
            int startSpace = (int) AppUiKt.asPx(5);
            int endSpace = (int) AppUiKt.asPx(5);
            Rect firstRect = new Rect();
            firstRect.left = (int) AppUiKt.asPx(15);
            Rect lastRect = new Rect();
            lastRect.right = (int) AppUiKt.asPx(15);
            rec.addItemDecoration(new SpaceItemDecoration(startSpace, 0, endSpace, 0, firstRect, lastRect));
            // Snaps to the nearest item once a drag comes to rest
            ((RecyclerView) binding.rec).addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Same snapping rule as HorizontalHolder: only a drag arms it, and the resulting
                // smooth scroll does not snap again.
                private boolean pendingSnap;
                private int itemWidth;
                private final int edgeOffset = (int) AppUiKt.asPx(20);

                @Override
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int state) {
                    if (itemWidth == 0) {
                        android.view.View first = holder.getChildAt(0);
                        itemWidth = holder.getDecoratedMeasuredWidth(first);
                    }
                    if (state == 1) {
                        pendingSnap = true;
                    }
                    if (state == 0) {
                        android.view.View first = holder.getChildAt(0);
                        // Snaps to the second visible child when the first is more than half an
                        // item width away from edgeOffset, and otherwise back to the first.
                        boolean snapNext = (float) Math.abs(first.getLeft() - edgeOffset) / itemWidth > 0.5f;
                        if (pendingSnap) {
                            android.view.View target = holder.getChildAt(snapNext ? 1 : 0);
                            recyclerView.smoothScrollBy(target.getLeft() - edgeOffset, 0);
                            pendingSnap = false;
                        }
                    }
                }

                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                }
            });
        }
    }

    /**
     * The root is a LinearLayout with the default horizontal orientation, so the buttons added at
     * bind sit side by side.
     */
    public static final class ButtonHolder
            extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public ButtonHolder(Context context) {
            super(new LinearLayout(context));

            android.view.View view = itemView;
            // itemView was just created as a LinearLayout, so this branch always runs. Its width
            // matches the parent so that the weighted buttons can share the full row.
            if (view instanceof android.widget.LinearLayout) {
                // The 24 dp bottom padding separates the button row from the next row.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setPadding(0, 0, 0, (int) AppUiKt.asPx(24));
            }
        }
    }
}
