/*
 * Zero-argument Kotlin lambda for the gift index screen: each call opens the login screen through
 * ActivityUtilKt.jump2, starting from the stored activity, and returns Unit.
 */
package app.listeners;

import com.renlefen.create.ui.GiftIndexActivity;
import com.renlefen.create.ui.LoginIndexActivity;

import com.renlefen.create.utils.ActivityUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GiftLoginRedirectAction extends Lambda implements Function0 {
    public final GiftIndexActivity activity;

    public GiftLoginRedirectAction(GiftIndexActivity giftIndexActivity) {
        super(0);
        this.activity = giftIndexActivity;
    }

    @Override
    public final Object invoke() {
        ActivityUtilKt.jump2(this.activity, LoginIndexActivity.class);
        return Unit.INSTANCE;
    }
}
