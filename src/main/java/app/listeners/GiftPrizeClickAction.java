/*
 * Click action that opens the prize's jump link through the deep-link router, with the gift screen
 * as context. The clicked view is only checked for null.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.ui.GiftIndexActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.common.DeepLinkRouter;

public final class GiftPrizeClickAction extends Lambda implements Function1 {
    public final GiftIndexBean.Prize prize;
    public final GiftIndexActivity activity;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The jump value is passed on unchanged; handling of empty or unknown links is left to
        // openLink.
        DeepLinkRouter.openLink(prize.getJump(), activity);
        return Unit.INSTANCE;
    }

    public GiftPrizeClickAction(GiftIndexBean.Prize prize, GiftIndexActivity activity) {
        super(1);
        this.prize = prize;
        this.activity = activity;
    }
}
