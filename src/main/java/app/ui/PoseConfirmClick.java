/*
 * Confirms the download that a TipsDialog offers for a 3D pose. A tap passes the adapter, the
 * response's data and the Local3DPoseDB entry to Create3dRepoAdapter.downloadResources, then
 * dismisses the dialog.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.MoldListBean;

import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

public final class PoseConfirmClick implements View.OnClickListener {
    public final Create3dRepoAdapter adapter;
    public final MoldListBean response;
    public final Local3DPoseDB pose;
    public final TipsDialog dialog;

    public PoseConfirmClick(Create3dRepoAdapter create3dRepoAdapter, MoldListBean moldListBean, Local3DPoseDB local3DPoseDB, TipsDialog tipsDialog) {
        this.adapter = create3dRepoAdapter;
        this.response = moldListBean;
        this.pose = local3DPoseDB;
        this.dialog = tipsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Create3dRepoAdapter this$0 = this.adapter;
        MoldListBean response = this.response;
        final Local3DPoseDB pose = this.pose;
        final DimmedDialog this_apply = this.dialog;
        // downloadResources runs before dismiss, so the dialog stays shown until that call
        // returns.
        Create3dRepoAdapter.downloadResources(this$0, response.getData(), pose);
        this_apply.dismiss();
    }
}
