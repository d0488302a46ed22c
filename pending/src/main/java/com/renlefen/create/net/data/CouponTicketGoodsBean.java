/*
 * Holds goods as untyped string-to-object maps, in a final list that starts empty and is never
 * replaced.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.HashMap;

import tc.b_2;

public final class CouponTicketGoodsBean extends GlobalBean {

	@b_2(value = "data")
	private final ArrayList<HashMap<String, Object>> data = new ArrayList<>();

	public final ArrayList<HashMap<String, Object>> getData() {
		return this.data;
	}
}
