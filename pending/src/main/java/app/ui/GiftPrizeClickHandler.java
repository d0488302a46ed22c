/*
 * Click callback for one prize in GiftAdapter. It keeps the prize it was created for and, when
 * invoked with the clicked view, passes that prize to the owner's onPrizeClick function and
 * returns Unit. The view itself is only checked for null.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.net.data.GiftIndexBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftPrizeClickHandler extends Lambda implements Function1 {
    public final GiftIndexBean.Prize prize;
    public final GiftAdapter owner;

    public GiftPrizeClickHandler(GiftAdapter giftAdapter, GiftIndexBean.Prize prize) {
        super(1);
        this.owner = giftAdapter;
        this.prize = prize;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function1<GiftIndexBean.Prize, Unit> function1 = this.owner.onPrizeClick;
        GiftIndexBean.Prize prize = this.prize;
        Intrinsics.checkNotNullExpressionValue(prize, "this");
        function1.invoke(prize);
        return Unit.INSTANCE;
    }
}
