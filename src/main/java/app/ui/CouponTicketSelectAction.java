package app.ui;

import android.view.View;

import com.renlefen.create.net.data.CouponTicketBean;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Row tap of a CouponTicketAdapter2. A stacked coupon (num above 1) asks for its show type to be
 * expanded and records the row in selectedIndex and lastHolder, as CouponClick does; a single coupon
 * records its row in selectedPosition and passes its id on as a string.
 */
public final class CouponTicketSelectAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final CouponTicketBean.CouponTicketData data;
    public final CouponTicketAdapter2 adapter;
    public final CouponTicketAdapter2.CouponViewHolder holder;

    public CouponTicketSelectAction(CouponTicketBean.CouponTicketData data, CouponTicketAdapter2 adapter,
            CouponTicketAdapter2.CouponViewHolder holder) {
        super(1);
        this.data = data;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(View view) {
        if (data.getNum() > 1) {
            if (adapter.onItemClick != null) {
                adapter.onItemClick.invoke(data.getShowType());
            }
            adapter.selectedIndex = holder.getBindingAdapterPosition();
            adapter.lastHolder = holder;
        } else {
            adapter.selectedPosition = holder.getBindingAdapterPosition();
            if (adapter.onCodeClick != null) {
                adapter.onCodeClick.invoke(String.valueOf(data.getId()));
            }
        }
        return Unit.INSTANCE;
    }
}
