/*
 * Wraps one coupon entry of the list's entry type. getData returns null while data is unset.
 */
package com.renlefen.create.net.data;

import tc.b_2;

public final class CouponTicketDetailBean extends GlobalBean {

	@b_2(value = "data")
	private CouponTicketBean.CouponTicketData data;

	public final CouponTicketBean.CouponTicketData getData() {
		return this.data;
	}
}
