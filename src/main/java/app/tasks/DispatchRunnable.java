package app.tasks;

import com.android.billingclient.api.BillingClient;
import com.renlefen.create.net.data.GoodsBean;

import java.util.ArrayList;
import java.util.List;

import app.common.BillingManager;
import app.slide.ListUpdateHandler;
import app.slide.RechargeCenterSheet;
import app.ui.RechargeAdapter;

/**
 * Work posted to a view's queue. Kind 3 (the only one passed) hands a loaded goods catalog to a
 * RechargeCenterSheet: it makes the sheet's adapter for the goods and asks billing for the SKU
 * details of their item ids; ListUpdateHandler then fills the list on the main thread.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final int kind;

    public DispatchRunnable(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RechargeCenterSheet sheet = (RechargeCenterSheet) this.target;
        GoodsBean.GoodsDataBean dataBean = ((GoodsBean) this.data).getData();
        List<GoodsBean.Goods> goodsList = dataBean == null ? null : dataBean.getGoodsList();
        sheet.pendingRequest = new RechargeAdapter(sheet.getContext(), goodsList);
        ArrayList<String> skuIds = new ArrayList<>();
        if (goodsList != null) {
            for (GoodsBean.Goods goods : goodsList) {
                if (goods.getItemId() != null) {
                    skuIds.add(goods.getItemId());
                }
            }
        }
        BillingManager.querySkuDetails(skuIds, BillingClient.SkuType.INAPP, new ListUpdateHandler(sheet));
    }
}
