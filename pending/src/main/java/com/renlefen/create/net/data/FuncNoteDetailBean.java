/*
 * Wraps a FuncNoteDetailData, which holds a list of FuncNoteDetail entries made of title, url,
 * desc, tips, proTag and plusTag strings, inside a GlobalBean subclass. Unlike the other beans
 * here, the outer data field is final and built eagerly, so getData().getData() yields an empty,
 * non-null list right after construction. Both nested types define equals and hashCode over all
 * their fields, and FuncNoteDetailData hashes its list alone.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.e_2;
import kh.j_2;

import strings.StringBuilderUtils;

import tc.b_2;

public final class FuncNoteDetailBean extends GlobalBean {

	/**
	 * Field initializers run before either constructor body, so the funcExplain list exists and is
	 * empty whichever constructor builds this instance.
	 */
	@b_2("data")
	private final FuncNoteDetailData data = new FuncNoteDetailData(null, 1, null);

	public FuncNoteDetailBean() {
		super(null, 0, false, 7, null);
	}

	public final FuncNoteDetailData getData() {
		return data;
	}

	public final static class FuncNoteDetailData {

		/**
		 * Annotated "funcExplain" while the field and getter are named data; being final, it
		 * returns the same mutable list on each call.
		 */
		@b_2("funcExplain")
		private final List<FuncNoteDetail> data = new ArrayList<>();

		public FuncNoteDetailData() {
		}

		@Override
		public String toString() {
			return a_2.d("FuncNoteDetailData(data=").append(data).append(')').toString();
		}

		// Default-arguments constructor; the passed list is ignored and an empty one is used.
		public FuncNoteDetailData(List list, int mask, e_2 marker) {
		}

		public final List<FuncNoteDetail> getData() {
			return data;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FuncNoteDetailData)) return false;
			FuncNoteDetailData funcNoteDetailData = (FuncNoteDetailData) other;
			if (!j_2.a(data, funcNoteDetailData.data)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Relies on List.hashCode: an empty list gives 1, and equal entries in the same order
			// give equal hashes.
			return data.hashCode();
		}
	}

	public final static class FuncNoteDetail {

		@b_2("title")
		private String title;

		@b_2("url")
		private String url;

		@b_2("desc")
		private String desc;

		@b_2("tips")
		private String tips;

		@b_2("proTag")
		private String proTag;

		@b_2("plusTag")
		private String plusTag;

		@Override
		public String toString() {
			return StringBuilderUtils.appendAndClose(a_2.d("FuncNoteDetail(title=").append(title).append(", url=").append(url).append(", desc=").append(desc).append(", tips=").append(tips).append(", proTag=").append(proTag).append(", plusTag="), plusTag, ')');
		}

		public final String getDesc() {
			return desc;
		}

		public final String getPlusTag() {
			return plusTag;
		}

		public final String getProTag() {
			return proTag;
		}

		public final String getTips() {
			return tips;
		}

		public final String getTitle() {
			return title;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FuncNoteDetail)) return false;
			FuncNoteDetail funcNoteDetail = (FuncNoteDetail) other;
			if (!j_2.a(title, funcNoteDetail.title)) return false;
			if (!j_2.a(url, funcNoteDetail.url)) return false;
			if (!j_2.a(desc, funcNoteDetail.desc)) return false;
			if (!j_2.a(tips, funcNoteDetail.tips)) return false;
			if (!j_2.a(proTag, funcNoteDetail.proTag)) return false;
			if (!j_2.a(plusTag, funcNoteDetail.plusTag)) return false;
			return true;
		}

		public final String getUrl() {
			return url;
		}

		@Override
		public int hashCode() {
			// Hashes six strings in order: with only plusTag set to "a" the result is 97, since
			// that field is added last without a multiply. With only title set, the result is its
			// hash times 31^5.
			String str = title;
			int result = str == null ? 0 : str.hashCode();
			result = result * 31;
			str = url;
			result = (result + (str == null ? 0 : str.hashCode())) * 31;
			str = desc;
			result = (result + (str == null ? 0 : str.hashCode())) * 31;
			str = tips;
			result = (result + (str == null ? 0 : str.hashCode())) * 31;
			str = proTag;
			result = (result + (str == null ? 0 : str.hashCode())) * 31;
			str = plusTag;
			return result + (str != null ? str.hashCode() : 0);
		}
	}
}
