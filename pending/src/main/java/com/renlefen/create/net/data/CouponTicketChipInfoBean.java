/*
 * Holds three int counts as one response. Only chip and expChip have getters, so recodNum is never
 * read through this class.
 */
package com.renlefen.create.net.data;

import tc.b_2;

public final class CouponTicketChipInfoBean extends GlobalBean {

	@b_2(value = "chip")
	private int chip;
	@b_2(value = "expChip")
	private int expChip;
	@b_2(value = "recodNum")
	private int recodNum;

	public final int getChip() {
		return this.chip;
	}

	public final int getExpChip() {
		return this.expChip;
	}
}
