/*
 * A Kotlin one-argument function that ignores its argument when invoked. It opens the held ad's
 * jump target through DeepLinkRouter with the owning IntegralAdAdapter's context, then returns
 * Unit.
 */
package app.ui;

import com.renlefen.create.net.data.SignAdBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.common.DeepLinkRouter;

public final class SignAdClickHandler extends Lambda implements Function1 {
    public final SignAdBean.SignActivityAd ad;
    public final IntegralAdAdapter owner;

    public SignAdClickHandler(SignAdBean.SignActivityAd ad, IntegralAdAdapter owner) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.ad = ad;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        DeepLinkRouter.open(ad.getJump(), owner.context);
        return Unit.INSTANCE;
    }
}
