/*
 * Action run when a gift is chosen in the send-gift dialog. It takes the gift type and prize id
 * and shows the activity's loading dialog. It then posts both values, with the activity's idStr
 * and the recipient uid, to /api/gift/give, and a GiftAddUsersCallback handles the reply.
 */
package app.listeners;

import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.ui.GiftAddUsersActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;

public final class GiveGiftAction extends Lambda implements Function2 {
    public final GiftAddUsersActivity activity;
    public final GiftIndexBean bean;

    public GiveGiftAction(GiftAddUsersActivity giftAddUsersActivity, GiftIndexBean giftIndexBean) {
        super(2);
        this.activity = giftAddUsersActivity;
        this.bean = giftIndexBean;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int type = ((Number) p1).intValue();
        String prizeId = (String) p2;
        Intrinsics.checkNotNullParameter(prizeId, "prizeId");
        GiftAddUsersActivity giftActivity = this.activity;
        GiftIndexBean.GiftIndexData data = this.bean.getData();
        Intrinsics.checkNotNull(data);
        // The recipient comes from the gift-index response held since construction. Its data must
        // be non-null, or checkNotNull throws before any request is sent. The uid is sent as a
        // string.
        String tuid = String.valueOf(data.getUser().getUid());
        GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.companion;
        giftActivity.getLoadingDialog().show();
        ApiService.holder.getInstance().sendRequest("/api/gift/give", PofiReqCreator.Companion.createRequestBody("idStr", giftActivity.idStr, "type", type, "prizeId", prizeId, "tuid", tuid), new GiftAddUsersCallback(giftActivity));
        return Unit.INSTANCE;
    }
}
