/*
 * Kotlin one-argument function object that ignores its argument, passes one ad's jump value and
 * its adapter's context to DeepLinkRouter.route, and returns Unit.
 */
package app.adapter;

import android.view.View;

import app.common.DeepLinkRouter;
import com.renlefen.create.net.data.SignAdBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignAdClickAction extends Lambda implements Function1 {
    public final SignAdBean.SignActivityAd ad;
    public final SignAdAdapter2 adapter;

    public SignAdClickAction(final SignAdBean.SignActivityAd ad, final SignAdAdapter2 adapter) {
        super(1);
        this.ad = ad;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(final Object o) {
        // The context is read from the adapter when the function runs, not when the action is
        // built.
        DeepLinkRouter.route(this.ad.getJump(), this.adapter.context);
        return Unit.INSTANCE;
    }
}
