/*
 * Lists daily sign-in records, each a long date, an int point and a boolean sign. Records compare
 * and hash by all three fields.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import tc.b_2;

public final class DailySignInfoBean extends GlobalBean {

	/**
	 * Not final and carries no b_2 key, unlike its entries' fields. It starts empty, and the class
	 * never sets it to null.
	 */
	private ArrayList<DailySignInfoData> data = new ArrayList<>();

	public final ArrayList<DailySignInfoData> getData() {
		return this.data;
	}

	public final static class DailySignInfoData {
		@b_2(value = "date")
		private long date;
		@b_2(value = "point")
		private int point;
		@b_2(value = "sign")
		private boolean sign;

		public final long getDate() {
			return this.date;
		}

		public final int getPoint() {
			return this.point;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof DailySignInfoData)) {
				return false;
			} else {
				DailySignInfoData data = (DailySignInfoData)other;
				if (this.date != data.date) {
					return false;
				} else if (this.point != data.point) {
					return false;
				} else {
					return this.sign == data.sign;
				}
			}
		}

		@Override
		public final int hashCode() {
			long date = this.date;
			// The date is folded as (int)(date ^ (date >>> 32)), and sign adds 1 or 0. For
			// example, date 0, point 5 and sign true give 5 × 31 + 1 = 156.
			int result = ((int) (date ^ (date >>> 32)) * 31 + this.point) * 31;
			return result + (this.sign ? 1 : 0);
		}

		@Override
		public final String toString() {
			return "DailySignInfoData(date=" + this.date + ", point=" + this.point + ", sign=" + this.sign + ')';
		}
	}
}
