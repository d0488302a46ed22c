/*
 * Holds a list of key/state config entries. The bean extends GlobalBean and, like each Data entry,
 * is Serializable. Entries compare and hash by all five of their string fields.
 */
package com.renlefen.create.net.data;

import java.io.Serializable;
import java.util.ArrayList;

import kh.Intrinsics;

public final class ConfigBean extends GlobalBean implements Serializable {

	/**
	 * Created empty and never replaced. getData hands out this same list, so anything a caller
	 * adds or removes changes the bean itself.
	 */
	private final ArrayList<Data> data = new ArrayList<>();

	public final ArrayList<Data> getData() {
		return this.data;
	}

	/**
	 * Only key and state have getters, yet msg, name and path still take part in equals, hashCode
	 * and toString.
	 */
	public final static class Data implements Serializable {

		private String key;

		private String msg;

		private String name;

		private String path;

		private String state;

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
			} else if (!(other instanceof Data)) {
				return false;
			} else {
				Data data = (Data)other;
				if (!Intrinsics.areEqual(this.key, data.key)) {
					return false;
				} else if (!Intrinsics.areEqual(this.msg, data.msg)) {
					return false;
				} else if (!Intrinsics.areEqual(this.name, data.name)) {
					return false;
				} else if (!Intrinsics.areEqual(this.path, data.path)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.state, data.state);
				}
			}
		}

		@Override
		public final int hashCode() {
			// Folds the five fields in order with factor 31, each null counting 0. A key of "a"
			// (hash 97) with every other field null gives 97 × 31^4 = 89581537.
			int result = (this.key == null ? 0 : this.key.hashCode()) * 31 + (this.msg == null ? 0 : this.msg.hashCode());
			result = ((result * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.path == null ? 0 : this.path.hashCode())) * 31;
			return result + (this.state == null ? 0 : this.state.hashCode());
		}

		@Override
		public final String toString() {
			return "Data(key=" + this.key + ", msg=" + this.msg + ", name=" + this.name + ", path=" + this.path + ", state=" + this.state + ')';
		}
	}
}
