/*
 * Click listener shared by three screens. It picks its action from actionType and casts target and
 * extra to match. Type 0 closes a TipsDialog and finishes its FeedbackActivity. Type 1 asks
 * MaterialFolderActivity to download the data carried by a CreatorRefreshTab event. Any other type
 * copies the "recipient" query parameter of a jump link to the clipboard and closes the dialog.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.FeedbackActivity;
import com.renlefen.create.ui.MaterialFolderActivity;

import app.common.ContentHelper;
import app.common.DeepLinkRouter;
import app.event.CreatorRefreshTab;
import app.ui.dialog.TipsDialog;

/**
 * Click listener for FeedbackActivity, MaterialFolderActivity and the jump-link dialog, chosen by actionType.
 */
public final class FeedbackClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final Object target;
    /**
     * Holds the FeedbackActivity for type 0, the event for type 1, and the link String for the
     * default case.
     */
    public final Object extra;

    public FeedbackClickListener(Object target, Object extra, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                TipsDialog tipsDialog = (TipsDialog) target;
                FeedbackActivity feedbackActivity = (FeedbackActivity) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                tipsDialog.dismiss();
                // The dialog is dismissed first and then the activity finishes.
                feedbackActivity.finish();
                return;
            case 1:
                MaterialFolderActivity materialFolderActivity = (MaterialFolderActivity) target;
                CreatorRefreshTab creatorRefreshTabEvent = (CreatorRefreshTab) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialFolderActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creatorRefreshTabEvent, "$creatorRefreshTabEvent");
                materialFolderActivity.downloadMaterials(creatorRefreshTabEvent.data);
                return;
            // Covers 2 and every other value. A target or extra of the wrong type fails here on a
            // cast.
            default:
                String globalJumpLink = (String) extra;
                TipsDialog tipsDialog1 = (TipsDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalJumpLink, "$this_globalJumpLink");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipsDialog1, "$this_apply");
                // DeepLinkRouter.getQueryParam pulls the "recipient" parameter out of the link,
                // and that value is what ends up on the clipboard.
                ContentHelper.copyToClipboard(DeepLinkRouter.getQueryParam(globalJumpLink, "recipient"), "");
                tipsDialog1.dismiss();
                return;
        }
    }

    /**
     * Fixes actionType at 2, so this constructor always leads to the default branch.
     */
    public FeedbackClickListener(String globalJumpLink, TipsDialog tipsDialog) {
        this.actionType = 2;
        this.extra = globalJumpLink;
        this.target = tipsDialog;
    }
}
