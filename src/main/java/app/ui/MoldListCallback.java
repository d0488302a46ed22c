/*
 * Decides, once a MoldListBean reply arrives, whether the listed molds can be used and whether
 * they must be downloaded first. Every item is checked. Any item with isHave 0 or state 6 makes
 * the whole set unavailable, and any item whose moId has no local file means a download is needed.
 * Usable sets that are fully local go straight to Create3dRepoAdapter.downloadResources. Usable
 * sets that are not fully local get a confirmation dialog first. Unusable sets get a toast, and
 * the host's loading dialog is dismissed.
 */
package app.ui;

import android.content.Context;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MoldListBean;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.Iterator;

import com.renlefen.create.utils.TextUtilKt;
import app.common.ContentHelper;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class MoldListCallback extends PofiNetCallback {
    public final Create3dRepoAdapter host;
    public final Local3DPoseDB poseDb;

    public MoldListCallback(Create3dRepoAdapter create3dRepoAdapter, Local3DPoseDB local3DPoseDB) {
        // Replies are parsed as MoldListBean, which lets onSuccess cast the GlobalBean it
        // receives.
        super(MoldListBean.class);
        this.host = create3dRepoAdapter;
        this.poseDb = local3DPoseDB;
    }

    @Override // PofiNetCallback
    public final void onSuccess(GlobalBean globalBean) {
        MoldListBean moldListBean = (MoldListBean) globalBean;
        Iterator<ResourceDetailBean.ResourceDetailData> it = moldListBean.getData().iterator();
        boolean allLocal = true;
        boolean allAvailable = true;
        // The loop never stops early; an empty data list leaves both flags true and calls
        // downloadResources with no items.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResourceDetailBean.ResourceDetailData data = it.next();
            if (data.isHave() == 0) {
                allAvailable = false;
            }
            if (data.getState() == 6) {
                allAvailable = false;
            }
            String moId = data.getMoId();
            // A null moId is checked as an empty string, not skipped.
            if (moId == null) {
                moId = "";
            }
            if (!ContentHelper.hasLocalFile(moId)) {
                allLocal = false;
            }
        }
        // Availability is tested first: one item with state 6 sends the whole list to the toast
        // path, even when every file is local.
        if (allAvailable) {
            // Use the molds right away when all files are local, otherwise ask before downloading
            if (allLocal) {
                Create3dRepoAdapter.downloadResources(this.host, moldListBean.getData(), this.poseDb);
            } else {
                Context context = this.host.context;
                Intrinsics.checkNotNull(context);
                TipsDialog tipsDialog = new TipsDialog(context, 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.download_notice), TextUtilKt.getResString(R.string.download));
                Create3dRepoAdapter host = this.host;
                Local3DPoseDB poseDb = this.poseDb;
                // Touching outside cannot close the dialog, so the user must choose; submit passes
                // the mold list, pose database and dialog to PoseConfirmClick.
                tipsDialog.setCanceledOnTouchOutside(false);
                tipsDialog.binding.submit.setOnClickListener(new PoseConfirmClick(host, moldListBean, poseDb, tipsDialog));
                tipsDialog.binding.cancel.setOnClickListener(new MoldClickListener(tipsDialog, host, 0));
                tipsDialog.show();
            }
        } else {
            // Of the three outcomes, only this one dismisses the loading dialog within this
            // method.
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.resource_mold_disable_tips));
            LoadingDialogUtil loadingDialog = this.host.getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }
}
