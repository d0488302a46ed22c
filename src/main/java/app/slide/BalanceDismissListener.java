/*
 * When the recharge sheet's dialog closes, reads the purse coin count from the cached user info
 * and animates the owner's balance text to that amount.
 */
package app.slide;

import android.content.DialogInterface;
import android.widget.TextView;

import com.renlefen.create.net.data.UserSelfBean;

import kotlin.jvm.internal.Intrinsics;
import app.common.AppUiKt;

/**
 * Refreshes the shown balance when the dialog is dismissed.
 */
public final class BalanceDismissListener implements DialogInterface.OnDismissListener {
    public final RechargeCenterSheet owner;

    public BalanceDismissListener(RechargeCenterSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        RechargeCenterSheet owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TextView balance = (owner.getContentBinding()).balance;
        Intrinsics.checkNotNullExpressionValue(balance, "contentBinding.balance");
        UserSelfBean.UserSelfData data = AppUiKt.getCachedUserInfo(owner.activity);
        // If the user data, the purse or the coin count is missing, the balance falls back to 0.
        long coin = 0;
        if (data != null) {
            UserSelfBean.PurseBean purse = data.getUserPurse();
            if (purse != null) {
                Long pCoin = purse.getPCoin();
                if (pCoin != null) {
                    coin = pCoin;
                }
            }
        }
        // Coins are divided by 100 as a float, so a stored 1250 is shown as 12.5.
        owner.animateBalance(balance, coin / 100.0f);
    }
}
