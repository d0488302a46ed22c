/*
 * Handles the gift-index lookup started from the gift user screen. Both outcomes first hide the
 * activity's loading dialog, and an error then toasts the message. A success with data builds a
 * SendGiftDialog for the searched keyword and stores it in the activity's dialog field before
 * showing it. The dialog's give action is a GiveGiftAction bound to this same response, so
 * choosing a gift sends the give request for this result's user.
 */
package app.listeners;

import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.GiftAddUsersActivity;
import app.common.ToastManager;
import app.ui.dialog.SendGiftDialog;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import app.slide2.DimmedDialog;

public final class GiftIndexCallback extends PofiNetCallback {
    public final GiftAddUsersActivity activity;
    public final String keyword;

    public GiftIndexCallback(GiftAddUsersActivity giftAddUsersActivity, String str) {
        super(GiftIndexBean.class);
        this.activity = giftAddUsersActivity;
        this.keyword = str;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        GiftAddUsersActivity giftActivity = this.activity;
        GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.companion;
        giftActivity.getLoadingDialog().dismiss();
        ToastManager.holder.getInstance().showText(msg);
    }

    @Override
    public final void onSuccess(GlobalBean result) {
        GlobalBean it = result;
        GiftAddUsersActivity giftActivity = this.activity;
        GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.companion;
        giftActivity.getLoadingDialog().dismiss();
        GiftIndexBean indexBean = (GiftIndexBean) it;
        // A response with null data only hides the loading dialog, and any dialog already stored
        // in the activity's field is left untouched.
        if (indexBean.getData() != null) {
            GiftAddUsersActivity dialogOwner = this.activity;
            String str = this.keyword;
            GiftIndexBean.GiftIndexData data = indexBean.getData();
            Intrinsics.checkNotNull(data);
            giftActivity.dialog = new SendGiftDialog(dialogOwner, str, data, new GiveGiftAction(dialogOwner, indexBean));
            DimmedDialog dimmedDialog = giftActivity.dialog;
            if (dimmedDialog != null) {
                dimmedDialog.show();
            }
        }
    }
}
