/*
 * Reacts to billing progress for a MemberCenterSheet. onFinished shows the sheet's loading view.
 * showMessage hides that view and posts RefreshUserInfo on the default EventBus. It then shows a
 * nonblank message in a TipsDialog when z is true, or as a toast otherwise. After that it clears
 * the static BillingManager.purchaseListener. If the member card pager holds a MemberCardAdapter,
 * it also calls ApiService.checkVip with a VipInfoCallback built on that adapter.
 */
package app.slide;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.MemberCardAdapter;
import app.adapter.VipInfoCallback;
import app.common.BillingManager;
import app.common.PurchaseListener;
import app.common.ToastManager;
import com.renlefen.create.event.RefreshUserInfo;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;
import app.listeners.DismissDialogClickListener;

import com.renlefen.create.R;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;

public final class BillingResultListener implements PurchaseListener {
    public final MemberCenterSheet sheet;

    public BillingResultListener(MemberCenterSheet bottomSheet) {
        this.sheet = bottomSheet;
    }

    @Override
    public final void onFinished() {
        MemberCenterSheet.loadViewOf(this.sheet).show();
    }

    @Override
    public final void showMessage(String str, boolean z) {
        MemberCenterSheet.loadViewOf(this.sheet).dismiss();
        // Posted before the blank check, so every showMessage call asks for a user info refresh,
        // even when the message is blank.
        EventBus.getDefault().post(new RefreshUserInfo());
        // When StringsKt.isBlank(str) holds, this returns before anything is shown. purchaseListener then
        // stays set and no VIP check is made.
        if (StringsKt.isBlank(str)) {
            return;
        }
        if (z) {
            MemberCenterSheet memberCenterSheet = this.sheet;
            Context context = memberCenterSheet.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TipsDialog tipsDialog = new TipsDialog(context, 1, TextUtilKt.getResString(R.string.tips), str, null, 16);
            tipsDialog.binding.submit.setOnClickListener(new DismissDialogClickListener(tipsDialog, 8));
            tipsDialog.show();
        } else {
            ToastManager.holder.getInstance().showText(str);
        }
        // Cleared only on the nonblank path, and only after the message has been shown.
        BillingManager.purchaseListener = null;
        ViewPager2 recyclerView = this.sheet.getContentBinding().memberCardList;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The VIP check is skipped when the pager has no adapter or has an adapter of another
        // type.
        if (adapter == null || !(adapter instanceof MemberCardAdapter)) {
            return;
        }
        ApiService.holder.getInstance().checkVip(new VipInfoCallback((MemberCardAdapter) adapter));
    }
}
