/*
 * Models a coupon list response: a list of CouponTicketData entries, int constants for the coupon
 * kinds, a memberless Companion holder and an OtherTicketType record. Most b_2 keys on an entry
 * match the field names, but value, unit, condition and commodity read the keys desc1 to desc4.
 * Entries compare and hash by every one of their seventeen fields. Any change to num through
 * resetNum therefore also changes an entry's equality and hash.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.HashMap;

import kh.Intrinsics;

import tc.b_2;

public final class CouponTicketBean extends GlobalBean {

	//券类型 4画法&权限券、5课程优惠券、6功能体验券、7PB券。8实体券、9拼图券。10代币券、11寄图点卡、12成长值优惠券
	public final static int MOLD = 4;
	/**
	 * The codes run 4 to 12 with no gaps, and no code below 4 is named here.
	 */
	public final static int COURSE = 5;
	public final static int FUNC = 6;
	public final static int PB = 7;
	public final static int ENTITY = 8;
	public final static int JIGSAW = 9;
	public final static int COUPON_CHIP = 10;
	public final static int POINT_CARD = 11;
	public final static int GROWUP_SCORE = 12; //成长值优惠券

	@b_2(value = "data")
	private final ArrayList<CouponTicketData> data = new ArrayList<>();
	/**
	 * Companion declares no members, so this shared instance carries no state or methods.
	 */
	public final static Companion Companion = new Companion();

	public final ArrayList<CouponTicketData> getData() {
		return this.data;
	}

	public final static class CouponTicketData {
		/**
		 * Times are kept as raw longs with no conversion here. hashCode folds each one into an
		 * int.
		 */
		@b_2(value = "beginTime")
		private long beginTime;

		@b_2(value = "createTime")
		private long createTime;
		@b_2(value = "useTime")
		private long useTime;
		/**
		 * Field names differ from their keys: value, unit, condition and commodity are read from
		 * desc1, desc2, desc3 and desc4, in that order.
		 */
		@b_2(value = "desc1")
		private String value;
		@b_2(value = "desc2")
		private String unit;
		@b_2(value = "desc3")
		private String condition;
		@b_2(value = "desc4")
		private String commodity;
		@b_2(value = "endTime")
		private long endTime;
		@b_2(value = "id")
		private int id;
		@b_2(value = "name")
		private String name;

		public final int getNum() {
			return this.num;
		}

		/**
		 * Sets num to 1 whatever it held before. num is part of equals and hashCode, so an entry
		 * reset while held in a HashSet, or as a HashMap key, gets a new hash and may no longer be
		 * found there.
		 */
		public final void resetNum() {
			this.num = 1;
		}

		@b_2(value = "num")
		private int num;
		@b_2(value = "showType")
		private int showType;

		public final int getTargetType() {
			return this.targetType;
		}

		@b_2(value = "targetType")
		private int targetType;
		@b_2(value = "type")
		private int type;
		/**
		 * Untyped elements. An ArrayList's hashCode depends on its maps' contents, so changing any
		 * map changes this entry's hash.
		 */
		@b_2(value = "list")
		private ArrayList<HashMap<String, Object>> list;

		public final int getIsTrans() {
			return this.isTrans;
		}

		@b_2(value = "isTrans")
		private int isTrans;
		@b_2(value = "shareUrl")
		private String shareUrl;

		public final long getUseTime() {
			return this.useTime;
		}

		public final String getValue() {
			return this.value;
		}

		public final String getUnit() {
			return this.unit;
		}

		public final String getCondition() {
			return this.condition;
		}

		public final String getCommodity() {
			return this.commodity;
		}

		public final long getEndTime() {
			return this.endTime;
		}

		public final int getId() {
			return this.id;
		}

		public final String getName() {
			return this.name;
		}

		public final int getShowType() {
			return this.showType;
		}

		public final int getType() {
			return this.type;
		}

		public final String getShareUrl() {
			return this.shareUrl;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof CouponTicketData)) {
				return false;
			} else {
				CouponTicketData data = (CouponTicketData)other;
				if (this.beginTime != data.beginTime) {
					return false;
				} else if (this.createTime != data.createTime) {
					return false;
				} else if (this.useTime != data.useTime) {
					return false;
				} else if (!Intrinsics.areEqual(this.value, data.value)) {
					return false;
				} else if (!Intrinsics.areEqual(this.unit, data.unit)) {
					return false;
				} else if (!Intrinsics.areEqual(this.condition, data.condition)) {
					return false;
				} else if (!Intrinsics.areEqual(this.commodity, data.commodity)) {
					return false;
				} else if (this.endTime != data.endTime) {
					return false;
				} else if (this.id != data.id) {
					return false;
				} else if (!Intrinsics.areEqual(this.name, data.name)) {
					return false;
				} else if (this.num != data.num) {
					return false;
				} else if (this.showType != data.showType) {
					return false;
				} else if (this.targetType != data.targetType) {
					return false;
				} else if (this.type != data.type) {
					return false;
				} else if (!Intrinsics.areEqual(this.list, data.list)) {
					return false;
				} else if (this.isTrans != data.isTrans) {
					return false;
				} else {
					return Intrinsics.areEqual(this.shareUrl, data.shareUrl);
				}
			}
		}

		@Override
		public final int hashCode() {
			// Each long is folded as (int)(v ^ (v >>> 32)), mixing its upper and lower halves. For
			// example, beginTime 4294967296 (1L << 32) folds to 1.
			long beginTime = this.beginTime;
			long createTime = this.createTime;
			long useTime = this.useTime;
			int result = ((int) (beginTime ^ (beginTime >>> 32)) * 31 + (int) (createTime ^ (createTime >>> 32))) * 31
					+ (int) (useTime ^ (useTime >>> 32));
			// Fields join in the same order equals checks them, each step multiplying by 31 with
			// nulls counting 0. Entries that are equal field by field therefore hash the same.
			result = ((result * 31 + (this.value == null ? 0 : this.value.hashCode())) * 31 + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
			long endTime = this.endTime;
			result = ((((result + (this.condition == null ? 0 : this.condition.hashCode())) * 31 + (this.commodity == null ? 0 : this.commodity.hashCode())) * 31 + (int) (endTime ^ (endTime >>> 32))) * 31 + this.id) * 31;
			result = ((result + (this.name == null ? 0 : this.name.hashCode())) * 31 + this.num) * 31;
			result = (result + this.showType) * 31;
			result = ((result + this.targetType) * 31 + this.type) * 31;
			result = ((result + (this.list == null ? 0 : this.list.hashCode())) * 31 + this.isTrans) * 31;
			return result + (this.shareUrl == null ? 0 : this.shareUrl.hashCode());
		}

		@Override
		public final String toString() {
			return "CouponTicketData(beginTime=" + this.beginTime + ", createTime=" + this.createTime + ", useTime=" + this.useTime + ", value=" + this.value + ", unit=" + this.unit + ", condition=" + this.condition + ", commodity=" + this.commodity + ", endTime=" + this.endTime + ", id=" + this.id + ", name=" + this.name + ", num=" + this.num + ", showType=" + this.showType + ", targetType=" + this.targetType + ", type=" + this.type + ", list=" + this.list + ", isTrans=" + this.isTrans + ", shareUrl=" + this.shareUrl + ')';
		}
	}

	public static final class Companion {
	}

	/**
	 * Holds a snid, a target type and a cover, and equals checks all three. Only cover and snid
	 * have getters.
	 */
	public final static class OtherTicketType {
		public final String getCover() {
			return this.cover;
		}


		@b_2(value = "snid")
		private String snid;
		@b_2(value = "targetType")
		private int targetType;
		@b_2(value = "cover")
		private String cover;

		public final String getSnid() {
			return this.snid;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof OtherTicketType)) {
				return false;
			} else {
				OtherTicketType type = (OtherTicketType)other;
				if (!Intrinsics.areEqual(this.snid, type.snid)) {
					return false;
				} else if (this.targetType != type.targetType) {
					return false;
				} else {
					return Intrinsics.areEqual(this.cover, type.cover);
				}
			}
		}

		@Override
		public final int hashCode() {
			// A plain sum rather than the 31-step chain used elsewhere, so field order does not
			// matter. snid and cover null with targetType 7 hash to 7, and swapping the two
			// strings between snid and cover gives the same hash.
			return (this.cover == null ? 0 : this.cover.hashCode()) + ((this.snid == null ? 0 : this.snid.hashCode()) + this.targetType);
		}

		@Override
		public final String toString() {
			return "OtherTicketType(snid=" + this.snid + ", targetType=" + this.targetType + ", cover=" + this.cover + ')';
		}
	}
}
