/*
 * Lists coupon chip records, each with two long times, three int fields and two strings, all
 * tagged with b_2 keys equal to their names. Only createTime, num and remark have getters.
 * Equality and hashing use all seven fields, in the same order.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import kh.Intrinsics;

import tc.b_2;

public final class CouponTicketChipBean extends GlobalBean {

	/**
	 * Final and created empty. getData returns this same list, so edits through it change the
	 * bean.
	 */
	@b_2(value = "data")
	private final ArrayList<CouponTicketChipData> data = new ArrayList<>();

	public final ArrayList<CouponTicketChipData> getData() {
		return this.data;
	}

	public final static class CouponTicketChipData {
		@b_2(value = "createTime")
		private long createTime;
		@b_2(value = "endTime")
		private long endTime;
		@b_2(value = "from")
		private int from;
		@b_2(value = "id")
		private int id;
		@b_2(value = "num")
		private int num;
		@b_2(value = "remark")
		private String remark;
		@b_2(value = "uid")
		private String uid;

		public final long getCreateTime() {
			return this.createTime;
		}

		public final int getNum() {
			return this.num;
		}

		public final String getRemark() {
			return this.remark;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof CouponTicketChipData)) {
				return false;
			} else {
				CouponTicketChipData data = (CouponTicketChipData)other;
				if (this.createTime != data.createTime) {
					return false;
				} else if (this.endTime != data.endTime) {
					return false;
				} else if (this.from != data.from) {
					return false;
				} else if (this.id != data.id) {
					return false;
				} else if (this.num != data.num) {
					return false;
				} else if (!Intrinsics.areEqual(this.remark, data.remark)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.uid, data.uid);
				}
			}
		}

		@Override
		public final int hashCode() {
			long createTime = this.createTime;
			long endTime = this.endTime;
			// Longs are folded as (int)(v ^ (v >>> 32)), then the ints and strings join with
			// factor 31, nulls counting 0. With num 2 and every other field zero or null, the
			// result is 2 × 31 × 31 = 1922.
			int result = (int) (createTime ^ (createTime >>> 32)) * 31 + (int) (endTime ^ (endTime >>> 32));
			result = (((result * 31 + this.from) * 31 + this.id) * 31 + this.num) * 31;
			return (result + (this.remark == null ? 0 : this.remark.hashCode())) * 31 + (this.uid == null ? 0 : this.uid.hashCode());
		}

		@Override
		public final String toString() {
			return "CouponTicketChipData(createTime=" + this.createTime + ", endTime=" + this.endTime + ", from=" + this.from + ", id=" + this.id + ", num=" + this.num + ", remark=" + this.remark + ", uid=" + this.uid + ')';
		}
	}
}
