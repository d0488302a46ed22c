/*
 * Handles the server's re-check of an item before PayConfirmSlideView buys it. If the target is
 * already owned, or the recomputed price differs from presenter.totalPrice, it posts a
 * MoldPurchaseEvent for presenter.moId and shows a reconfirm tips dialog. The owned case hides the
 * sheet; the price case stores the new bean, calls onShowStart() again and dismisses the loading
 * view. When the price matches, it sends a one-item purchase built from the presenter's stored
 * bean and hands the reply to PurchaseResultCallback2. Errors show the message as a toast and
 * dismiss the loading view.
 */
package app.slide;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PurchaseOrderItem;
import com.renlefen.create.net.data.ResourceRelatedItemBean;

import java.util.ArrayList;
import java.util.List;

import app.slide2.ActionClickListener;
import app.common.AppUiKt;
import app.common.ToastManager;
import app.ui.dialog.TipsDialog;
import app.event.MoldPurchaseEvent;
import app.listeners.BaseBindingActivity;
import app.listeners.MultiActionClickListener3;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class PurchaseOrderCallback extends PofiNetCallback {
    /**
     * The pay sheet whose moId, totalPrice, resourceBean and loading view this callback reads and
     * updates.
     */
    public final PayConfirmSlideView presenter;

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        String str;
        String str2;
        // The constructor registers ResourceRelatedItemBean.class, so the delivered bean is cast
        // to that type.
        ResourceRelatedItemBean resourceRelatedItemBean = (ResourceRelatedItemBean) globalBean;
        ResourceRelatedItemBean.ResourceRelatedData data = resourceRelatedItemBean.getData();
        if (data != null) {
            ResourceRelatedItemBean.ResourceTargetItem resourceTarget = data.getResourceTarget();
            if (resourceTarget != null) {
                // Only isHave == 1 counts as owned; missing data or a missing target falls through
                // to the price check.
                if (resourceTarget.isHave() == 1) {
                    EventBus.getDefault().post(new MoldPurchaseEvent(this.presenter.moId));
                    BaseBindingActivity<?> activity = this.presenter.getActivity();
                    String string = TextUtilKt.getResString(R.string.item_price_update_reconfirm_pls);
                    TipsDialog tipsDialog = new TipsDialog(activity, 1, null, string, null, 20);
                    tipsDialog.binding.submit.setOnClickListener(new MultiActionClickListener3(tipsDialog, 6));
                    tipsDialog.show();
                    this.presenter.hide();
                    return;
                }
            }
        }
        ResourceRelatedItemBean.ResourceRelatedData data2 = resourceRelatedItemBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem resourceTarget4;
        // The recomputed price starts from the target's sale price, or from 0 when data or the
        // target is missing.
        int salePrice = (data2 == null || (resourceTarget4 = data2.getResourceTarget()) == null) ? 0 : resourceTarget4.getSalePrice();
        ResourceRelatedItemBean.ResourceRelatedData data3 = resourceRelatedItemBean.getData();
        ResourceRelatedItemBean.ResourceRelatedInner resourceRelatedItemInner;
        List<ResourceRelatedItemBean.ResourceRelatedItem> prepList = (data3 == null || (resourceRelatedItemInner = data3.getResourceRelatedItem()) == null) ? null : resourceRelatedItemInner.getPrepList();
        if (!(prepList == null || prepList.isEmpty())) {
            ResourceRelatedItemBean.ResourceRelatedData data4 = resourceRelatedItemBean.getData();
            ResourceRelatedItemBean.ResourceRelatedInner resourceRelatedItemInner2;
            List<ResourceRelatedItemBean.ResourceRelatedItem> prepList2;
            if (!(data4 == null || (resourceRelatedItemInner2 = data4.getResourceRelatedItem()) == null || (prepList2 = resourceRelatedItemInner2.getPrepList()) == null)) {
                PayConfirmSlideView payConfirmSlideView = this.presenter;
                for (ResourceRelatedItemBean.ResourceRelatedItem resourceRelatedItem : prepList2) {
                    int i = 0;
                    // An item is left out of the sum when it is owned, when it has openStatus 5
                    // with isHave 0 and price 0, when func bit 1 is set and the user has no VIP,
                    // or when func bit 2 is set and the user is not a special VIP. Example: a
                    // target of 100, one charged item of 30 and one owned item of 50 gives 130.
                    if (resourceRelatedItem.isHave() == 1 || (resourceRelatedItem.getOpenStatus() == 5 && resourceRelatedItem.isHave() == 0 && resourceRelatedItem.getSalePrice() == 0) || (!AppUiKt.hasAnyVip(payConfirmSlideView.getContext()) && (resourceRelatedItem.getFunc() & 1) == 1) || (!AppUiKt.isSpecialVip(payConfirmSlideView.getContext()) && (resourceRelatedItem.getFunc() & 2) == 2)) {
                        i = 1;
                    }
                    if (i == 0) {
                        salePrice += resourceRelatedItem.getSalePrice();
                    }
                }
            }
        }
        PayConfirmSlideView payConfirmSlideView2 = this.presenter;
        // Any difference, higher or lower, counts as a price change.
        if (salePrice != payConfirmSlideView2.totalPrice) {
            EventBus.getDefault().post(new MoldPurchaseEvent(this.presenter.moId));
            BaseBindingActivity<?> activity2 = this.presenter.getActivity();
            String string2 = TextUtilKt.getResString(R.string.item_price_update_reconfirm_pls);
            TipsDialog tipsDialog2 = new TipsDialog(activity2, 1, null, string2, null, 20);
            tipsDialog2.binding.submit.setOnClickListener(new ActionClickListener(tipsDialog2, 7));
            tipsDialog2.show();
            // The fresh bean replaces the stored one before onShowStart() is called again.
            this.presenter.resourceBean = resourceRelatedItemBean;
            this.presenter.onShowStart();
            PayConfirmSlideView.loadViewOf(this.presenter).dismiss();
            return;
        }
        ArrayList<PurchaseOrderItem> arrayList = new ArrayList<>();
        // Name and moId come from the presenter's stored bean, not from this response, and default
        // to "" when any link is null.
        ResourceRelatedItemBean.ResourceRelatedData data5 = payConfirmSlideView2.resourceBean.getData();
        String str3 = "";
        ResourceRelatedItemBean.ResourceTargetItem resourceTarget7 = data5 == null ? null : data5.getResourceTarget();
        if (resourceTarget7 == null || (str = resourceTarget7.getResourceName()) == null) {
            str = "";
        }
        ResourceRelatedItemBean.ResourceRelatedData data6 = this.presenter.resourceBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem resourceTarget6;
        if (!(data6 == null || (resourceTarget6 = data6.getResourceTarget()) == null || (str2 = resourceTarget6.getMoId()) == null)) {
            str3 = str2;
        }
        arrayList.add(new PurchaseOrderItem(1, str, str3, 1));
        // On this path the loading view stays up until PurchaseResultCallback2.onComplete
        // dismisses it.
        ApiService.holder.getInstance().purchase(arrayList, new PurchaseResultCallback2(this.presenter));
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
        PayConfirmSlideView.loadViewOf(this.presenter).dismiss();
    }

    public PurchaseOrderCallback(PayConfirmSlideView payConfirmSlideView) {
        super(ResourceRelatedItemBean.class);
        this.presenter = payConfirmSlideView;
    }
}
