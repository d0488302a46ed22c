/*
 * Carries a list of FuncNoteType entries, each an id, a count, a title, a subtitle and a url,
 * inside a GlobalBean subclass. The outer list is final and created empty, so getList never
 * returns null. The boxed fields of each entry may be null, and all of them take part in equals
 * and hashCode in declaration order.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import strings.StringBuilderUtils;

import tc.b_2;

public final class FuncNoteBean extends GlobalBean {

	/**
	 * The field is named list and read through getList, but it is annotated "data".
	 */
	@b_2("data")
	private final List<FuncNoteType> list = new ArrayList<>();

	public FuncNoteBean() {
		super(null, 0, false, 7, null);
	}

	public final List<FuncNoteType> getList() {
		return list;
	}

	public final static class FuncNoteType {

		@b_2("id")
		private Integer id;

		/**
		 * count is annotated "num", while toString prints it as count.
		 */
		@b_2("num")
		private Integer count;

		@b_2("title")
		private String title;

		@b_2("subTitle")
		private String subtitle;

		@b_2("url")
		private String url;

		@Override
		public String toString() {
			return StringBuilderUtils.appendAndClose(a_2.d("FuncNoteType(id=").append(id).append(", count=").append(count).append(", title=").append(title).append(", subtitle=").append(subtitle).append(", url="), url, ')');
		}

		public final Integer getCount() {
			return count;
		}

		public final Integer getId() {
			return id;
		}

		public final String getSubtitle() {
			return subtitle;
		}

		public final String getTitle() {
			return title;
		}

		public final String getUrl() {
			return url;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FuncNoteType)) return false;
			FuncNoteType funcNoteType = (FuncNoteType) other;
			if (!j_2.a(id, funcNoteType.id)) return false;
			if (!j_2.a(count, funcNoteType.count)) return false;
			if (!j_2.a(title, funcNoteType.title)) return false;
			if (!j_2.a(subtitle, funcNoteType.subtitle)) return false;
			if (!j_2.a(url, funcNoteType.url)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// id=2, count=3 and the rest null gives 62, 2015, 62465 and then 1936415, which is
			// 65*31^3; null fields add 0.
			Integer n = id;
			int result = n == null ? 0 : n.hashCode();
			result = result * 31;
			n = count;
			result = (result + (n == null ? 0 : n.hashCode())) * 31;
			String str = title;
			result = (result + (str == null ? 0 : str.hashCode())) * 31;
			str = subtitle;
			result = (result + (str == null ? 0 : str.hashCode())) * 31;
			str = url;
			return result + (str != null ? str.hashCode() : 0);
		}
	}
}
