/*
 * Follows a purchase for a RechargeCenterSheet. onFinished shows the sheet's loading view.
 * showMessage dismisses that view, posts RefreshUserInfo on the default EventBus, and then shows
 * any non-blank message either in a TipsDialog or as a toast.
 */
package app.slide;

import android.content.Context;

import app.common.BillingManager;
import app.common.PurchaseListener;
import app.common.ToastManager;
import com.renlefen.create.event.RefreshUserInfo;
import app.listeners.DismissClickListener;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;

public final class MessageDialogCallback implements PurchaseListener {

    public final RechargeCenterSheet owner;

    public MessageDialogCallback(RechargeCenterSheet owner) {
        this.owner=owner;
    }

    @Override
    public void onFinished() {
        RechargeCenterSheet.loadViewOf(owner).show();
    }

    @Override
    public void showMessage(String message, boolean showDialog) {
        RechargeCenterSheet.loadViewOf(this.owner).dismiss();
        EventBus.getDefault().post(new RefreshUserInfo());
        // The early return for a blank message also skips clearing BillingManager.purchaseListener
        // at the end.
        if (StringsKt.isBlank(message)) {
            return;
        }
        if (showDialog){
            Context context = this.owner.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String title =  TextUtilKt.getResString(R.string.tips);
            TipsDialog dialog = new TipsDialog(context, 1, title, message, (String)null, 16);
            // Dismissing the tips dialog notifies a BalanceDismissListener for the owning sheet.
            dialog.setOnDismissListener(new BalanceDismissListener(this.owner));
            dialog.binding.submit.setOnClickListener( new DismissClickListener(dialog, 1));
            dialog.show();
        }
        else{
            ToastManager.holder.getInstance().showText(message);
        }
        // Runs only after a non-blank message has been shown, in either the dialog or the toast
        // branch.
        BillingManager.purchaseListener=null;
    }

}
