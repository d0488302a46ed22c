/*
 * Wraps a call to updateCheckoutButton on the owning CouponGoodsSlideView as a zero-argument
 * Kotlin function returning Unit.
 */
package app.slide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshAction extends Lambda implements Function0 {
    public final CouponGoodsSlideView owner;

    @Override
    public final Object invoke() {
        CouponGoodsSlideView owner = this.owner;
        owner.updateCheckoutButton();
        return Unit.INSTANCE;
    }

    public RefreshAction(final CouponGoodsSlideView owner) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
    }
}
