/*
 * Two-way click handler chosen by action. Action 0 opens ResourceDetailActivity for a
 * SelectableGoodsAdapter item and passes its mo id as the "moid" extra. Any other value closes a
 * pay-confirm panel and its tips dialog, then opens the recharge panel on the same activity.
 * target and data are cast in each branch, so they must match the action.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;


import app.slide.PayConfirmSlideView;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;

    public MultiActionClickListener2(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SelectableGoodsAdapter selectableGoodsAdapter = (SelectableGoodsAdapter) this.target;
                ResourceDetailBean.ResourceDetailSimpleData resourceDetailSimpleData = (ResourceDetailBean.ResourceDetailSimpleData) this.data;
                Context context = selectableGoodsAdapter.context;
                Intent intent = new Intent(selectableGoodsAdapter.context, ResourceDetailActivity.class);
                intent.putExtra("moid", resourceDetailSimpleData.getMoId());
                context.startActivity(intent);
                return;
            // The pay-confirm panel is hidden and the dialog dismissed before
            // showRechargeSlideView is called on the panel's activity.
            default:
                PayConfirmSlideView payConfirmSlideView = (PayConfirmSlideView) this.target;
                DimmedDialog tipsDialog = (TipsDialog) this.data;
                payConfirmSlideView.hide();
                tipsDialog.dismiss();
                payConfirmSlideView.getActivity().showRechargeSlideView();
                return;
        }
    }
}
