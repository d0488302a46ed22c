/*
 * Confirm button handler for a download prompt on ResourceDetailActivity. A click turns off the
 * only-download-on-Wi-Fi setting, closes the prompt and starts downloading the resource data it
 * was built with.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.PreferenceUtils;
import app.ui.dialog.TipsDialog;

public final class ResourceDownloadClick implements View.OnClickListener {
    public final TipsDialog dialog;
    public final ResourceDetailBean.ResourceDetailData mold;
    public final ResourceDetailActivity activity;

    public ResourceDownloadClick(ResourceDetailActivity resourceDetailActivity, TipsDialog tipsDialog, ResourceDetailBean.ResourceDetailData resourceDetailData) {
        this.activity = resourceDetailActivity;
        this.dialog = tipsDialog;
        this.mold = resourceDetailData;
    }

    @Override
    public final void onClick(View view) {
        ResourceDetailActivity resourceDetailActivity = this.activity;
        TipsDialog tipsDialog = this.dialog;
        ResourceDetailBean.ResourceDetailData resourceDetailData = this.mold;
        int defaultState = ResourceDetailActivity.DEFAULT_STATE;
        // Each captured value must be non-null; a null one throws before the preference is
        // changed.
        Intrinsics.checkNotNullParameter(resourceDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
        Intrinsics.checkNotNullParameter(resourceDetailData, "$mold");
        // The value is persisted, so the setting stays off for later downloads too, not only for
        // this one.
        PreferenceUtils.updateLocalValue(resourceDetailActivity, "common_setting_only_download_in_wifi", Boolean.FALSE);
        tipsDialog.dismiss();
        resourceDetailActivity.startDownload(resourceDetailData);
    }
}
