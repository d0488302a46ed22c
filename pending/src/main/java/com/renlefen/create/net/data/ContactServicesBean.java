/*
 * Carries a list of contact channels, each made of a platform, account, jump and icon string. The
 * b_2 keys match the field names, and entries compare and hash by all four strings.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.List;

import kh.Intrinsics;

import tc.b_2;

public final class ContactServicesBean extends GlobalBean {

	/**
	 * Final and created empty, so getData never returns null. The returned list is the bean's own,
	 * not a copy.
	 */
	@b_2(value = "data")
	private final List<ContactServices> data = new ArrayList<>();

	public final List<ContactServices> getData() {
		return this.data;
	}

	/**
	 * Exposes four getters and no setters, so nothing in this class changes an entry after its
	 * fields are filled.
	 */
	public static final class ContactServices {

		@b_2(value = "platform")
		private String platform;
		@b_2(value = "account")
		private String account;
		@b_2(value = "jump")
		private String jump;
		@b_2(value = "icon")
		private String icon;

		public final String getAccount() {
			return this.account;
		}

		public final String getIcon() {
			return this.icon;
		}

		public final String getJump() {
			return this.jump;
		}

		public final String getPlatform() {
			return this.platform;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ContactServices)) {
				return false;
			} else {
				ContactServices services = (ContactServices)other;
				if (!Intrinsics.areEqual(this.platform, services.platform)) {
					return false;
				} else if (!Intrinsics.areEqual(this.account, services.account)) {
					return false;
				} else if (!Intrinsics.areEqual(this.jump, services.jump)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.icon, services.icon);
				}
			}
		}

		@Override
		public final int hashCode() {
			// Builds platform·31³ + account·31² + jump·31 + icon by multiplying after each add,
			// with null strings counting 0. For example, only jump set, with hash 5, gives 5 × 31
			// = 155.
			int result = (this.platform == null ? 0 : this.platform.hashCode()) * 31;
			result = (result + (this.account == null ? 0 : this.account.hashCode())) * 31;
			result = (result + (this.jump == null ? 0 : this.jump.hashCode())) * 31;
			return result + (this.icon == null ? 0 : this.icon.hashCode());
		}

		@Override
		public final String toString() {
			return "ContactServices(platform=" + this.platform + ", account=" + this.account + ", jump=" + this.jump + ", icon=" + this.icon + ')';
		}
	}
}
