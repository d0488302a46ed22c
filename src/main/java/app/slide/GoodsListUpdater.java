/*
 * Fills a RechargeCenterSheet's recharge grid once a goods list is available, as a Runnable so it
 * can be posted to run later. It pairs each goods entry already held by the sheet's
 * RechargeAdapter with the first list item whose sku matches. It then sizes grid rows to fit the
 * state layout's height and attaches the adapter and click handlers. Finally it switches the state
 * layout to COMPLETE and fades in the tips text. The adapter is read from the sheet's
 * pendingRequest field each time it is used, and a null adapter skips all adapter work.
 */
package app.slide;

import android.widget.TextView;

import app.ui.RechargeAdapter;
import com.renlefen.create.databinding.ActivityRechargeCenterBinding;
import app.anim.ViewAnimator;
import app.common.AppUiKt;
import app.slide2.ClickDispatcher;

import com.renlefen.create.net.data.GoodsBean;
import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GoodsListUpdater implements Runnable {
    public final RechargeCenterSheet coinView;
    /**
     * Raw list of items whose getSku() is matched against goods ids; null is treated as an empty
     * list.
     */
    public final List goodsList;

    @Override
    public void run() {
        RechargeCenterSheet fragment = this.coinView;
        List goodsList = this.goodsList;
        RechargeAdapter adapter = fragment.pendingRequest;
        Integer itemCount;
        // With no adapter, itemCount stays null, so the row-height step below is skipped too.
        if (adapter == null) {
            itemCount = null;
        } else {
            if (goodsList == null) {
                goodsList = new ArrayList<>();
            }
            // The list replaces skuDetails, and skuItems is cleared first so repeated runs rebuild
            // the pairs from scratch.
            adapter.skuDetails = goodsList;
            adapter.skuItems.clear();
            // Pair each goods entry with the first list item that carries its id
            Collection<GoodsBean.Goods> goodsItems = adapter.goods;
            if (goodsItems != null) {
                for (GoodsBean.Goods goods : goodsItems) {
                    int size = adapter.skuDetails.size();
                    for (int i = 0; i < size; i++) {
                        // Intrinsics.areEqual is null-safe, and the break keeps only the first
                        // matching item; goods with no matching sku get no pair and are not shown.
                        if (Intrinsics.areEqual(adapter.skuDetails.get(i).getSku(), goods.getItemId())) {
                            adapter.skuItems.add(new Pair<>(goods, adapter.skuDetails.get(i)));
                            break;
                        }
                    }
                }
            }
            if (!goodsList.isEmpty()) {
                Collection<GoodsBean.Goods> currentGoods = adapter.goods;
                if (currentGoods != null) {
                    currentGoods.isEmpty();
                }
            }
            itemCount = adapter.skuItems.size();
        }
        if (itemCount != null) {
            // Two items per row
            int rows = itemCount / 2 + itemCount % 2;
            if (rows != 0) {
                RechargeAdapter adapter2 = fragment.pendingRequest;
                if (adapter2 != null) {
                    // Usable height is the state layout's current height minus 24dp; if layout has
                    // not happened yet this can be zero or negative, and the 96dp floor below
                    // still applies.
                    int availableHeight = ((ActivityRechargeCenterBinding)fragment.getContentBinding()).stateLayout.getHeight() - (int)AppUiKt.dpToPx(24f);
                    int itemHeight = availableHeight / rows;
                    int minItemHeight = AppUiKt.minOf((int)AppUiKt.dpToPx(110f), itemHeight);
                    int min2Height = (int)AppUiKt.dpToPx(96f);
                    // The per-row height goes through AppUiKt.minOf with 110dp and is then raised
                    // to at least 96dp, so rows never drop below 96dp however many there are.
                    adapter2.itemHeight = minItemHeight < min2Height ? min2Height : minItemHeight;
                    adapter2.notifyDataSetChanged();
                }
            }
        }
        RechargeAdapter adapter3 = fragment.pendingRequest;
        if (adapter3 != null) {
            // The click listener is set before the adapter is attached to the RecyclerView below.
            adapter3.clickListener = new GoodsClickCallback(fragment);
        }
        ((ActivityRechargeCenterBinding)fragment.getContentBinding()).recyclerView.setAdapter(fragment.pendingRequest);
        ((ActivityRechargeCenterBinding)fragment.getContentBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
        TextView tipsView = ((ActivityRechargeCenterBinding)fragment.getContentBinding()).tipsView;
        ViewAnimator.fadeIn(tipsView);
        ((ActivityRechargeCenterBinding)fragment.getContentBinding()).actionView.setOnClickListener(new ClickDispatcher(fragment, 6));
    }

    public GoodsListUpdater(RechargeCenterSheet coinView, List goodsList) {
        this.coinView = coinView;
        this.goodsList = goodsList;
    }
}
