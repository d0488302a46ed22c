/*
 * Click callback for a coupon row of CouponTicketAdapter2 that branches on the coupon's count. A
 * coupon held more than once reports its show type through onItemClick and records this holder as
 * the selected one. A single coupon records its position and reports its id as a string through
 * onCodeClick. Both callbacks are optional and are skipped when null.
 */
package app.ui;

import com.renlefen.create.net.data.CouponTicketBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponClickListener extends Lambda implements Function1 {
    public final CouponTicketBean.CouponTicketData coupon;
    public final CouponTicketAdapter2 host;
    public final CouponTicketAdapter2.CouponViewHolder holder;

    public CouponClickListener(CouponTicketBean.CouponTicketData couponTicketData, CouponTicketAdapter2 couponTicketAdapter2, CouponTicketAdapter2.CouponViewHolder couponViewHolder) {
        super(1);
        this.coupon = couponTicketData;
        this.host = couponTicketAdapter2;
        this.holder = couponViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.coupon.getNum() > 1) {
            Function1<Integer, Unit> onItemClick = this.host.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(this.coupon.getShowType());
            }
            // Positions are read from the holder at click time, not at bind time.
            this.host.selectedIndex = this.holder.getAdapterPosition();
            this.host.lastHolder = this.holder;
        } else {
            this.host.selectedPosition = this.holder.getAdapterPosition();
            Function1<String, Unit> onCodeClick = this.host.onCodeClick;
            if (onCodeClick != null) {
                onCodeClick.invoke(String.valueOf(this.coupon.getId()));
            }
        }
        return Unit.INSTANCE;
    }
}
