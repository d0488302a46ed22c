/*
 * Click action for a gift prize that picks one of three outcomes from the gift type and whether
 * the prize is already owned. For type 0, an owned prize only shows a notice and an unowned one is
 * claimed through the receive endpoint. Any other type goes through the apply endpoint. Both
 * requests show the activity's dialog first and send the activity's gift id with the prize id,
 * each with its own result callback.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.ui.GiftIndexActivity;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.net.ApiService;
import app.net.RequestParams;
import com.renlefen.create.utils.TextUtilKt;

public final class GiftApplyClickAction extends Lambda implements Function1 {
    public final GiftIndexBean.GiftIndexData data;
    public final GiftIndexBean.Prize prize;
    public final GiftIndexActivity activity;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Type 0 with isHave equal to 1 is the only case that sends no request.
        if (data.getActGift().getType() == 0) {
            if (prize.getIsHave() == 1) {
                GiftIndexActivity.showNotice(this.activity, TextUtilKt.getResString(R.string.you_already_have),
                        TextUtilKt.getResString(R.string.you_already_have_subtitle));
            } else {
                GiftIndexActivity activity = this.activity;
                String prizeId = prize.getPrizeId();
                int defaultFlag = GiftIndexActivity.DEFAULT_FLAG;
                // Shown before the request goes out, so it is already visible while the call runs.
                activity.getDialog().show();
                ApiService api = ApiService.holder.getInstance();
                String giftId = activity.giftId;
                GiftReceiveCallback callback = new GiftReceiveCallback(activity);
                Objects.requireNonNull(api);
                Intrinsics.checkNotNullParameter(giftId, "idStr");
                Intrinsics.checkNotNullParameter(prizeId, "prizeId");
                // Both ids are checked for null just above; the params pair them under the keys
                // idStr and prizeId.
                api.sendRequest("/api/gift/receive", RequestParams.Companion.of("idStr", giftId, "prizeId", prizeId), callback);
            }
        } else {
            GiftIndexActivity activity = this.activity;
            String prizeId = prize.getPrizeId();
            int defaultFlag = GiftIndexActivity.DEFAULT_FLAG;
            activity.getDialog().show();
            ApiService api = ApiService.holder.getInstance();
            String giftId = activity.giftId;
            GiftReceiveResultCallback callback = new GiftReceiveResultCallback(activity);
            Objects.requireNonNull(api);
            Intrinsics.checkNotNullParameter(giftId, "idStr");
            Intrinsics.checkNotNullParameter(prizeId, "prizeId");
            // Same parameters as the receive request, sent to the apply path with a different
            // result callback.
            api.sendRequest("/api/gift/apply", RequestParams.Companion.of("idStr", giftId, "prizeId", prizeId), callback);
        }
        return Unit.INSTANCE;
    }

    public GiftApplyClickAction(GiftIndexBean.GiftIndexData data, GiftIndexBean.Prize prize, GiftIndexActivity activity) {
        super(1);
        this.data = data;
        this.prize = prize;
        this.activity = activity;
    }
}
