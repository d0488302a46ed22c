package app.listeners;

import com.renlefen.create.net.data.CouponTicketBean;

import java.util.List;

public final class OtherTicketTypeListToken extends com.google.gson.reflect.TypeToken<List<? extends CouponTicketBean.OtherTicketType>> {
}
