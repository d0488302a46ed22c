/*
 * Shows resource search results from dataList as RecyclerView rows with an image, a name, a series
 * name and a price or action button. Each bind gets the button text and coin-icon state from
 * ContentHelper.createResourceButtonDefault. Row clicks go to ResourceItemClickListener2 with the
 * adapter, the bound item and the holder. A second holder shows a no-more-results footer; it is
 * built only for view type 1, while getItemViewType returns 0 for every position and the count
 * covers dataList alone.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;

import app.anim.ViewAnimator;
import app.binding.PointRefreshFooterBinding;
import com.renlefen.create.databinding.SearchResultItemBinding;
import app.common.ContentHelper;
import app.common.ImageLoader;
import app.common.ResourcePrice;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The rows to show; the item count is its size and each position indexes it directly.
     */
    public ArrayList<ResourceDetailBean.ResourceDetailData> dataList;
    public ActionListener listener;
    public int mode;

    /**
     * Footer holder; binding it hides the loading view and shows the no-more text.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final PointRefreshFooterBinding binding;

        public FooterViewHolder(PointRefreshFooterBinding pointRefreshFooterBinding) {
            super(pointRefreshFooterBinding.root);
            this.binding = pointRefreshFooterBinding;
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SearchResultItemBinding binding;

        public ItemViewHolder(SearchResultItemBinding searchResultItemBinding) {
            super(searchResultItemBinding.getRoot());
            this.binding = searchResultItemBinding;
        }
    }

    public interface ActionListener {
        void onAction();
    }

    /**
     * Starts with an empty list; throws if context is null.
     */
    public SearchResultAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Every position is type 0, so onCreateViewHolder builds item rows for this adapter's own
        // types.
        getItemCount();
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            Object item = this.dataList.get(position);
            // Throws if the list holds null at this position.
            Intrinsics.checkNotNullExpressionValue(item, "moldData[position]");
            ResourceDetailBean.ResourceDetailData resourceDetailData = (ResourceDetailBean.ResourceDetailData) item;
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            AppCompatImageView imageView = itemViewHolder.binding.img;
            String imageUrl = resourceDetailData.getA0Image();
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            Intrinsics.checkNotNullExpressionValue(imageView, "img");
            // The image is loaded into img with centre-crop scaling.
            ImageLoader.loadImage(imageView, imageUrl, 8, 1, scaleType);
            itemViewHolder.binding.resourceName.setText(resourceDetailData.getMoldName());
            TextView textView = itemViewHolder.binding.seriesName;
            ResourceDetailBean.ResourceSeries series = resourceDetailData.getSeries();
            String seriesName;
            // A missing series or series name shows an empty string, so a recycled view never
            // keeps the previous row's series text.
            if (series == null || (seriesName = series.getName()) == null) {
                seriesName = "";
            }
            textView.setText(seriesName);
            String moId = resourceDetailData.getMoId();
            // The button text and coin icon both come from this ResourcePrice, built from state,
            // open status, sale price, isHave and func flags. A null moId is passed as an
            // empty string.
            ResourcePrice resourcePrice = ContentHelper.createResourceButtonDefault(moId == null ? "" : moId, resourceDetailData.getState(), resourceDetailData.getOpenStatus(), resourceDetailData.getSalePrice(), resourceDetailData.isHave(), resourceDetailData.getFunc());
            AppCompatImageView coinIcon = itemViewHolder.binding.pCoinIcon;
            Intrinsics.checkNotNullExpressionValue(coinIcon, "holder.binding.pCoinIcon");
            // The coin icon is gone, taking no space, unless the price is in coins.
            ViewAnimator.setVisibleOrGone(coinIcon, resourcePrice.isPCoin, 0L);
            itemViewHolder.binding.action.setText(resourcePrice.price);
            View view = itemViewHolder.binding.line;
            Intrinsics.checkNotNullExpressionValue(view, "holder.binding.line");
            // The divider is made invisible, keeping its space, only on the last row; e.g. with 3
            // results, rows 0 and 1 show it and row 2 hides it.
            ViewAnimator.setVisibleOrInvisible(view, position != getItemCount() - 1, 0L);
            // A new listener is set on every bind, so it always holds the item and holder bound
            // here rather than those of an earlier row.
            itemViewHolder.binding.getRoot().setOnClickListener(new ResourceItemClickListener2(this, resourceDetailData, viewHolder));
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // 8 is View.GONE and 0 is View.VISIBLE: the loading view is removed and the no-more
            // text is shown.
            footerViewHolder.binding.loadingView.setVisibility(8);
            footerViewHolder.binding.tvNoMore.setVisibility(0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 1 builds an item row; type 1 builds the footer.
        if (viewType != 1) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.search_result_item, parent, false);
            // missingId is set before each lookup, so the exception names the first absent view of
            // action, action_layout, img, line, p_coin_icon, resource_name and series_name;
            // action_layout must exist even though the binding does not receive it.
            int missingId = R.id.action;
            TextView actionView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (actionView != null) {
                missingId = R.id.action_layout;
                LinearLayoutCompat actionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, missingId);
                if (actionLayout != null) {
                    missingId = R.id.img;
                    AppCompatImageView imgView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                    if (imgView != null) {
                        missingId = R.id.line;
                        View lineView = ViewBindings.findChildViewById(inflate, missingId);
                        if (lineView != null) {
                            missingId = R.id.p_coin_icon;
                            AppCompatImageView coinIconView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                            if (coinIconView != null) {
                                missingId = R.id.resource_name;
                                TextView resourceNameView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                if (resourceNameView != null) {
                                    missingId = R.id.series_name;
                                    TextView seriesNameView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (seriesNameView != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        SearchResultItemBinding searchResultItemBinding = new SearchResultItemBinding(constraintLayout, actionView, imgView, lineView, coinIconView, resourceNameView, seriesNameView);
                                        return new ItemViewHolder(searchResultItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // The footer binding is inflated with parent passed in.
        PointRefreshFooterBinding footerBinding = PointRefreshFooterBinding.inflate(LayoutInflater.from(this.context), parent);
        return new FooterViewHolder(footerBinding);
    }
}
