package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.ui.CachingAndOfflineActivity;

import app.binding.CachingAndOfflineBinding;
import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;

/**
 * Deletes the selected cached items of the visible list.
 */
public final class CachingDeleteClickListener implements android.view.View.OnClickListener {
    public final TipsDialog dialogHolder;
    public final CachingAndOfflineActivity cachingActivity;
    /**
     * Used only to tell which list is currently visible.
     */
    public final CachingAndOfflineBinding resourcesHolder;

    public CachingDeleteClickListener(TipsDialog tipsDialog, CachingAndOfflineActivity cachingAndOfflineActivity, CachingAndOfflineBinding cachingAndOfflineBinding) {
        this.dialogHolder = tipsDialog;
        this.cachingActivity = cachingAndOfflineActivity;
        this.resourcesHolder = cachingAndOfflineBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TipsDialog tipsDialog = this.dialogHolder;
        CachingAndOfflineActivity cachingAndOfflineActivity = this.cachingActivity;
        CachingAndOfflineBinding cachingAndOfflineBinding = this.resourcesHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachingAndOfflineActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachingAndOfflineBinding, "$this_apply$1");
        // The confirm dialog closes before the loading indicator appears.
        tipsDialog.dismiss();
        int defaultFlag = CachingAndOfflineActivity.DEFAULT_FLAG;
        cachingAndOfflineActivity.getDownloadHelper().show();
        // Only View.VISIBLE (0) selects the resource adapter; INVISIBLE and GONE both fall to the
        // lesson adapter. Exactly one adapter is cleared per click.
        View rcyResources = cachingAndOfflineBinding.rcyResources;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rcyResources, "rcyResources");
        (rcyResources.getVisibility() == 0 ? cachingAndOfflineActivity.getResourceAdapter() : cachingAndOfflineActivity.getLessonAdapter()).deleteSelected();
        // Shown unconditionally; nothing from deleteSelected is checked.
        ToastManager.holder.getInstance().showIconMessage(R.mipmap.ic_right_999d9c, TextUtilKt.getResString(R.string.delete_finish));
        cachingAndOfflineActivity.getDownloadHelper().dismiss();
    }
}
