/*
 * Holds a list of FeedbackType entries, each an id and title pair, inside a GlobalBean subclass.
 * The list is final and starts empty, so getData returns the same non-null, mutable list for every
 * read and fill.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import strings.StringBuilderUtils;

import tc.b_2;

public final class FeedbackTypeBean extends GlobalBean {

	@b_2("data")
	private final List<FeedbackType> data = new ArrayList<>();

	public FeedbackTypeBean() {
		super(null, 0, false, 7, null);
	}

	public final List<FeedbackType> getData() {
		return data;
	}

	public final static class FeedbackType {

		@b_2("id")
		private Integer id;

		@b_2("title")
		private String title;

		@Override
		public String toString() {
			return StringBuilderUtils.appendAndClose(a_2.d("FeedbackType(id=").append(id).append(", title="), title, ')');
		}

		public final Integer getId() {
			return id;
		}

		public final String getTitle() {
			return title;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FeedbackType)) return false;
			FeedbackType feedbackType = (FeedbackType) other;
			// id is compared before title, and the first mismatch returns false.
			if (!j_2.a(id, feedbackType.id)) return false;
			if (!j_2.a(title, feedbackType.title)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// id=1 with a null title hashes to 1*31+0 = 31, and both null gives 0.
			Integer n = id;
			int result = n == null ? 0 : n.hashCode();
			result = result * 31;
			String str = title;
			return result + (str != null ? str.hashCode() : 0);
		}
	}
}
