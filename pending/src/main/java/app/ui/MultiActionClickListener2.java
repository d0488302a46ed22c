package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;

import java.io.File;

import app.common.ContentHelper;
import app.event.CreatorRefreshTab;
import com.renlefen.create.event.RefreshMaterialRepo;
import app.slide.PayConfirmSlideView;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import app.ui2.CreatorFragment;
import org.greenrobot.eventbus.EventBus;

/**
 * The types of target and data depend on the action, and each case casts them to its own pair.
 */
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
            case 2:
                CreatorFragment creatorFragment = (CreatorFragment) this.target;
                CreatorRefreshTab creatorRefreshTab = (CreatorRefreshTab) this.data;
                int i5 = CreatorFragment.DEFAULT_ID;
                // The deletes run on the click thread between showing and hiding the loading
                // dialog.
                creatorFragment.getLoadingDialog().show();
                // delete the local files of type-2 items
                for (MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem : creatorRefreshTab.data) {
                    String moldId = materialRepoDataItem.getMoldId();
                    // Items with a null moldId or a null type are skipped.
                    if (moldId != null) {
                        Integer type = materialRepoDataItem.getType();
                        if (type != null) {
                            if (!(type.intValue() == 2)) {
                                continue;
                            } else {
                                File localFile = ContentHelper.getLocalFile(moldId);
                                if (localFile != null) {
                                    // The result of delete() is ignored, so a failed delete is
                                    // silent and the refresh event is still posted.
                                    localFile.delete();
                                }
                            }
                        } else {
                            continue;
                        }
                    }
                }
                creatorFragment.getLoadingDialog().dismiss();
                EventBus.getDefault().post(new RefreshMaterialRepo());
                return;
            default:
                PayConfirmSlideView payConfirmSlideView = (PayConfirmSlideView) this.target;
                DimmedDialog tipsDialog = (TipsDialog) this.data;
                // The pay slide is hidden and the dialog dismissed before the recharge slide
                // opens.
                payConfirmSlideView.hide();
                tipsDialog.dismiss();
                payConfirmSlideView.getActivity().showRechargeSlideView();
                return;
        }
    }
}
