/*
 * Click handler for GiftIndexActivity that opens GiftAddUsersActivity for the activity's current
 * gift id, with the title bar's displayed text as the title. The boolean flag given to start
 * depends on the gift type: type 1 passes false, and every other type, including 0, passes true.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.ui.GiftAddUsersActivity;
import com.renlefen.create.ui.GiftIndexActivity;

import app.binding.ActivityGiftIndexBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GiftAddUsersClickAction extends Lambda implements Function1 {
    public final GiftIndexBean.ActGift gift;
    public final GiftIndexActivity activity;
    public final ActivityGiftIndexBinding binding;

    public GiftAddUsersClickAction(GiftIndexBean.ActGift actGift, GiftIndexActivity giftIndexActivity, ActivityGiftIndexBinding activityGiftIndexBinding) {
        super(1);
        this.gift = actGift;
        this.activity = giftIndexActivity;
        this.binding = activityGiftIndexBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (this.gift.getType() == 1) {
            // The title is read from the title bar at click time, so it carries whatever text the
            // bar shows at that moment.
            GiftAddUsersActivity.companion.start(this.activity, false, this.activity.giftId, this.binding.titleBar.getTvTitle().getText().toString());
        } else {
            GiftAddUsersActivity.companion.start(this.activity, true, this.activity.giftId, this.binding.titleBar.getTvTitle().getText().toString());
        }
        return Unit.INSTANCE;
    }
}
