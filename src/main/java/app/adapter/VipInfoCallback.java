/*
 * Network callback for a VipBean request that caches the result and refreshes a MemberCardAdapter.
 * On success the bean is saved as JSON under "userVipInfo", read back through getCachedVipInfo
 * into the adapter's vipBean, and every card is redrawn. On error the message is shown as a toast.
 */
package app.adapter;

import androidx.annotation.NonNull;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.VipBean;

import app.common.AppUiKt;
import app.common.GsonHolder;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.PreferenceUtils;

public final class VipInfoCallback extends PofiNetCallback {
    public final MemberCardAdapter adapter;

    public VipInfoCallback(MemberCardAdapter memberCardAdapter) {
        super(VipBean.class);
        this.adapter = memberCardAdapter;
    }

    @Override
    public final void onSuccess(GlobalBean vipBean) {
        VipBean result = (VipBean) vipBean;
        PreferenceUtils.updateLocalValue(this.adapter.context, "userVipInfo", GsonHolder.accessor.getGson().toJson(result));
        MemberCardAdapter memberCardAdapter = this.adapter;
        // The adapter gets the value parsed back from the cache, not the bean just received, so it
        // sees whatever getCachedVipInfo yields.
        memberCardAdapter.vipBean = AppUiKt.getCachedVipInfo(memberCardAdapter.context);
        MemberCardAdapter memberCardAdapter2 = this.adapter;
        memberCardAdapter2.notifyItemRangeChanged(0, memberCardAdapter2.getItemCount());
    }

    @Override
    public final void onError(@NonNull String message) {
        ToastManager.holder.getInstance().showMessage(message);
    }

    @Override
    public final void onComplete() {
    }
}
