/*
 * Feeds a RecyclerView from a list of resource records in one of three row styles (small cover
 * tiles, medium cover-and-title rows, or big rows with title, series name and price), or a loading
 * row for any other style. The style comes from viewMode alone through ListViewMode.getViewType,
 * so all rows share one view type at a time. onCreateViewHolder inflates the layout for that type
 * and checks its required child views. onBindViewHolder then fills the matching holder from
 * resourceList at the given position and attaches a click listener. resourceList and viewMode are
 * public and can be replaced by callers, and the adapter does not notify itself after such a
 * change.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.OnlineListBiggerItemBinding;
import app.binding.FrameImageBinding;
import app.binding.RelativeImageItemBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import app.common.ResourcePrice;
import app.holder.LoadingViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class ResourceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate row layouts and as the context for loading small tile images.
     */
    public final Context context;
    /**
     * Read by position on every count and bind; a null list makes getItemCount throw
     * NullPointerException.
     */
    public List<ResourceDetailBean.ResourceDetailData> resourceList;
    /**
     * Starts at 1 and is the only input to getItemViewType.
     */
    public int viewMode;

    public ResourceListAdapter(Context context, List<ResourceDetailBean.ResourceDetailData> list) {
        this.context = context;
        this.resourceList = list;
        this.viewMode = 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The position is ignored, so every row gets the same type, and a new viewMode only takes
        // effect on rows the RecyclerView creates after the change.
        return ListViewMode.getViewType(this.viewMode);
    }

    /**
     * Holds the small tile binding, whose one child view is the cover image.
     */
    public static final class SmallItemHolder extends RecyclerView.ViewHolder {
        public final FrameImageBinding binding;

        public SmallItemHolder(FrameImageBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Holds the medium row binding with its cover image and title text.
     */
    public static final class MediumItemHolder extends RecyclerView.ViewHolder {
        public final RelativeImageItemBinding binding;

        public MediumItemHolder(RelativeImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the big row binding: action text, cover image, coin icon, series name and title.
     */
    public static final class BigItemHolder extends RecyclerView.ViewHolder {
        public final OnlineListBiggerItemBinding binding;

        public BigItemHolder(OnlineListBiggerItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.resourceList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Starts at img because every branch looks img up before any id it tracks. Each branch
        // moves missingId forward only after a lookup succeeds, so the exception names the first
        // absent view. For example, in the big row, if action and action_layout exist but img does
        // not, missingId is still img.
        int missingId = R.id.img;
        if (viewType == 1) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.online_list_small_item, viewGroup, false);
            ImageView img = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
            if (img == null) {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img));
                throw new NullPointerException(message);
            }
            // The layout root must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            FrameLayout root = (FrameLayout) view;
            FrameImageBinding binding = new FrameImageBinding(root, img);
            return new SmallItemHolder(binding);
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.online_list_medium_item, viewGroup, false);
            ImageView img = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
            if (img != null) {
                missingId = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                if (text != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    RelativeImageItemBinding binding = new RelativeImageItemBinding(root, img, text, 1);
                    return new MediumItemHolder(binding);
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        if (viewType == 3) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.online_list_bigger_item, viewGroup, false);
            TextView action = (TextView) ViewBindings.findChildViewById(view, R.id.action);
            if (action != null) {
                // action_layout is checked for presence only; the binding does not keep it.
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.action_layout) != null) {
                    AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
                    if (img != null) {
                        missingId = R.id.p_coin_icon;
                        AppCompatImageView pCoinIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.p_coin_icon);
                        if (pCoinIcon != null) {
                            missingId = R.id.series_name;
                            TextView seriesName = (TextView) ViewBindings.findChildViewById(view, R.id.series_name);
                            if (seriesName != null) {
                                missingId = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    OnlineListBiggerItemBinding binding = new OnlineListBiggerItemBinding(root, action, img, pCoinIcon, seriesName, title);
                                    return new BigItemHolder(binding);
                                }
                            }
                        }
                    }
                } else {
                    // Set here because missingId still held img, which would name the wrong view
                    // in the message.
                    missingId = R.id.action_layout;
                }
            } else {
                missingId = R.id.action;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Any view type other than 1, 2 or 3 gets a LoadingViewHolder instead of a resource row.
        return new LoadingViewHolder(this.context, 0, 6);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SmallItemHolder) {
            // The corner type given to RoundedCornersTransformation depends on position and
            // getItemCount, and the first matching test wins. With 12 items, position 0 takes the
            // first-position case, 4 the fifth-column case, 10 the start of the last row (12 % 5 =
            // 2, 12 - 2 = 10), 11 the last-item case, and every other tile gets radius 0. With 10
            // items the last row starts at 5, because 10 % 5 == 0 counts as a full row of 5. With
            // 5 items, position 4 meets the short-list last-item test before the position == 4
            // test.
            a4.a_2 options = Glide.f(this.context).o(this.resourceList.get(position).getCover()).C(t3.c_2.b());
            SmallItemHolder smallItemHolder = (SmallItemHolder) holder;
            // Only the corners on the outer edge of the five-column grid are rounded.
            ((RequestBuilder) options.g(smallItemHolder.binding.img.getWidth(), smallItemHolder.binding.img.getHeight()))
                    .a(a4.g_2.s(new i3.g_2<>(new r3.h_2(),
                    getItemCount() == 1 ? new RoundedCornersTransformation((int) AppUiKt.asPx(8), 1)
                    : position == 0 && getItemCount() <= 5 ? new RoundedCornersTransformation((int) AppUiKt.asPx(8), 8)
                    : position == 0 ? new RoundedCornersTransformation((int) AppUiKt.asPx(8), 2)
                    : getItemCount() <= 5 && position == getItemCount() - 1 ? new RoundedCornersTransformation((int) AppUiKt.asPx(8), 9)
                    : position == 4 ? new RoundedCornersTransformation((int) AppUiKt.asPx(8), 3)
                    : position == getItemCount() - (getItemCount() % 5 == 0 ? 5 : getItemCount() % 5) ? new RoundedCornersTransformation((int) AppUiKt.asPx(8), 4)
                    : position == getItemCount() - 1 ? new RoundedCornersTransformation((int) AppUiKt.asPx(8), 5) : new RoundedCornersTransformation(0, 1)))).y(smallItemHolder.binding.img);
            // The listener captures the bound position, not the record itself.
            smallItemHolder.binding.rootView.setOnClickListener(new ResourceOpenClick(this, position));
        } else if (holder instanceof MediumItemHolder) {
            MediumItemHolder mediumItemHolder = (MediumItemHolder) holder;
            String cover = this.resourceList.get(position).getCover();
            // A null cover becomes an empty string before loadRounded, with a corner radius of
            // AppUiKt.asPx(12).
            ImageLoader.loadRounded(mediumItemHolder.binding.img, cover != null ? cover : "", AppUiKt.asPx(12));
            ((TextView) mediumItemHolder.binding.text).setText(this.resourceList.get(position).getTitle());
            mediumItemHolder.binding.getRoot().setOnClickListener(new ItemActionClickListener(this, position, 1));
        } else if (holder instanceof BigItemHolder) {
            BigItemHolder bigItemHolder = (BigItemHolder) holder;
            AppCompatImageView appCompatImageView = bigItemHolder.binding.img;
            // Unlike the medium row, the cover is passed to the loader unchanged, even when it is
            // null.
            ImageLoader.load(appCompatImageView, this.resourceList.get(position).getCover(), 16, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
            bigItemHolder.binding.title.setText(this.resourceList.get(position).getTitle());
            TextView textView = bigItemHolder.binding.seriesName;
            ResourceDetailBean.ResourceSeries series = this.resourceList.get(position).getSeries();
            // Falls back to an empty string when the series or its name is null, so a recycled row
            // never keeps the previous record's series text.
            String str = "";
            if (series != null) {
                String seriesName = series.getName();
                if (seriesName != null) {
                    str = seriesName;
                }
            }
            textView.setText(str);
            ResourceDetailBean.ResourceDetailData resourceDetailData = this.resourceList.get(position);
            // Coin visibility and price text come from a single ResourcePrice, which is derived
            // from the record's id, pay type, three prices and purchased flag.
            ResourcePrice price = ContentHelper.getPriceInfo(resourceDetailData.getMoid(), resourceDetailData.getPayType(), resourceDetailData.getPrice(), resourceDetailData.getDiscountPrice(), resourceDetailData.getVipPrice(), resourceDetailData.getPurchased());
            AppCompatImageView appCompatImageView2 = bigItemHolder.binding.pCoinIcon;
            // The coin icon is shown or hidden on every bind according to price.coinVisible, so a
            // row reused from a priced record is reset.
            ViewAnimator.setShown(appCompatImageView2, price.coinVisible, 0);
            AppCompatImageView appCompatImageView3 = bigItemHolder.binding.pCoinIcon;
            AppUiKt.updateIcon(appCompatImageView3);
            bigItemHolder.binding.action.setText(price.priceText);
            // This listener receives the whole record captured at bind time, while the small and
            // medium listeners receive only the position.
            bigItemHolder.binding.rootView.setOnClickListener(new MultiActionClickListener4(this, resourceDetailData, 1));
        }
    }
}
