/*
 * Click handler in GiftIndexActivity that opens the link held by a GiftIndexBean.Jump through
 * DeepLinkRouter, with the activity as context.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.ui.GiftIndexActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.common.DeepLinkRouter;
import kotlin.Unit;

public final class GiftJumpClickAction extends Lambda implements Function1 {
    public final GiftIndexBean.Jump jump;
    public final GiftIndexActivity activity;

    public GiftJumpClickAction(GiftIndexBean.Jump jump, GiftIndexActivity giftIndexActivity) {
        super(1);
        this.jump = jump;
        this.activity = giftIndexActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The link is read from the jump object at click time, not at construction.
        DeepLinkRouter.openLink(this.jump.getJump(), this.activity);
        return Unit.INSTANCE;
    }
}
