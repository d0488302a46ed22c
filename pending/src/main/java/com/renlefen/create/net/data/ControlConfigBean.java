/*
 * Describes a list of control entries, each with five string fields and three int fields, all
 * tagged with b_2 keys equal to their names. Only key and state are readable through getters, but
 * equality and hashing still use all eight fields in the same order.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kh.Intrinsics;

import tc.b_2;

public final class ControlConfigBean extends GlobalBean {

	/**
	 * Unlike the sibling lists this field is not final. It starts empty, and the class never sets
	 * it to null.
	 */
	@b_2(value = "data")
	private List<ControlConfigData> data = new ArrayList<>();

	public final List<ControlConfigData> getData() {
		return this.data;
	}

	public final static class ControlConfigData {

		@b_2(value = "name")
		private String name;
		@b_2(value = "path")
		private String path;
		@b_2(value = "key")
		private String key;
		@b_2(value = "state")
		private String state;
		@b_2(value = "msg")
		private String msg;
		@b_2(value = "type")
		private int type;
		@b_2(value = "belong")
		private int belong;
		@b_2(value = "shareWay")
		private int shareWay;

		public final String getKey() {
			return this.key;
		}

		public final String getState() {
			return this.state;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ControlConfigData)) {
				return false;
			} else {
				ControlConfigData data = (ControlConfigData)other;
				if (!Intrinsics.areEqual(this.name, data.name)) {
					return false;
				} else if (!Intrinsics.areEqual(this.path, data.path)) {
					return false;
				} else if (!Intrinsics.areEqual(this.key, data.key)) {
					return false;
				} else if (!Intrinsics.areEqual(this.state, data.state)) {
					return false;
				} else if (!Intrinsics.areEqual(this.msg, data.msg)) {
					return false;
				} else if (this.type != data.type) {
					return false;
				} else if (this.belong != data.belong) {
					return false;
				} else {
					return this.shareWay == data.shareWay;
				}
			}
		}

		@Override
		public final int hashCode() {
			// Objects.hashCode yields 0 for null, so a missing string adds nothing, and the ints
			// are added raw. For example, type 1 with every other field null or zero gives 1 × 31²
			// = 961.
			int result = Objects.hashCode(this.name) * 31 + Objects.hashCode(this.path);
			result = (((result * 31 + Objects.hashCode(this.key)) * 31 + Objects.hashCode(this.state)) * 31 + Objects.hashCode(this.msg));
			return ((result * 31 + this.type) * 31 + this.belong) * 31 + this.shareWay;
		}

		@Override
		public final String toString() {
			return "ControlConfigData(name=" + this.name + ", path=" + this.path + ", key=" + this.key + ", state=" + this.state + ", msg=" + this.msg + ", type=" + this.type + ", belong=" + this.belong + ", shareWay=" + this.shareWay + ')';
		}
	}
}
