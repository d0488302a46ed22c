/*
 * A one-argument function that uses the View it receives only for a null check. It opens the login
 * screen from the gift screen through ActivityUtilKt.jump2 and returns Unit.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.GiftIndexActivity;
import com.renlefen.create.ui.LoginIndexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.renlefen.create.utils.ActivityUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenLoginAction extends Lambda implements Function1 {

    public final GiftIndexActivity activity;

    public OpenLoginAction(GiftIndexActivity giftIndexActivity) {
        super(1);
        this.activity = giftIndexActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before any navigation.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Class<LoginIndexActivity> cls = LoginIndexActivity.class;
        ActivityUtilKt.jump2(this.activity, cls);
        return Unit.INSTANCE;
    }
}
