package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.FeedbackActivity;
import com.renlefen.create.ui.PreviewImageActivity;
import com.renlefen.create.common.PreviewImageBox;
import com.renlefen.create.ui.ResourceDetailActivity;

import java.io.File;
import java.util.ArrayList;

import app.common.ContentHelper;
import app.event.CreatorRefreshTab;
import com.renlefen.create.event.RefreshMaterialRepo;
import app.slide.PayConfirmSlideView;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import app.ui2.CreatorFragment;
import kotlin.collections.CollectionsKt;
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
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                FeedbackUploadDataBean feedbackUploadDataBean = (FeedbackUploadDataBean) this.data;
                int i = FeedbackActivity.initialIndex;
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                int i3 = 0;
                // i2 is the clicked item's position in the full uploadItems list. It stays 0 when
                // no item matches, and the last match wins on duplicates.
                for (Object obj : feedbackActivity.uploadItems) {
                    int i4 = i3 + 1;
                    // i3 goes negative only after int overflow. The guard stops a wrapped index
                    // from being used.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FeedbackUploadDataBean feedbackUploadDataBean2 = (FeedbackUploadDataBean) obj;
                    if (feedbackUploadDataBean2.equals(feedbackUploadDataBean)) {
                        i2 = i3;
                    }
                    // Only image and video uploads are collected for the preview list.
                    if (feedbackUploadDataBean2.isImage() || feedbackUploadDataBean2.isVideo()) {
                        arrayList.add(feedbackUploadDataBean2);
                    }
                    i3 = i4;
                }
                PreviewImageBox.Companion.setList(arrayList);
                Intent intent2 = new Intent(feedbackActivity, PreviewImageActivity.class);
                intent2.putExtra("index", i2);
                feedbackActivity.startActivity(intent2);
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
