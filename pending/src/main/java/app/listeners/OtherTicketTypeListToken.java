package app.listeners;

import com.renlefen.create.net.data.CouponTicketBean;

import java.util.List;

public final class OtherTicketTypeListToken extends wc.a_2<List<? extends CouponTicketBean.OtherTicketType>> {
}
