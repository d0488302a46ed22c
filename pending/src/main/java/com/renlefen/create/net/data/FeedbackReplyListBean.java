/*
 * Models a feedback reply list in three nested layers. The outer GlobalBean subclass holds one
 * FeedbackReplyDataBean, which holds a list of FeedbackDetailBean entries, and each entry may
 * carry one FeedbackReplyBean. Each nested type defines equals and hashCode over all of its
 * fields, so the fields of a nested reply count toward the entry that holds it. Fields are set
 * only from outside the shown methods, except readNum, which is the one field with a setter.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import strings.StringBuilderUtils;

import tc.b_2;

public final class FeedbackReplyListBean extends GlobalBean {

	/**
	 * data is neither final nor initialized, so getData returns null until something assigns it;
	 * FeedbackTypeBean and FuncNoteBean instead start with empty lists.
	 */
	@b_2("data")
	private FeedbackReplyDataBean data;

	public FeedbackReplyListBean() {
		// Passes fixed arguments to GlobalBean; the same call appears in every sibling bean
		// constructor.
		super(null, 0, false, 7, null);
	}

	public final FeedbackReplyDataBean getData() {
		return data;
	}

	public final static class FeedbackReplyDataBean {

		/**
		 * The annotation value "fbs" differs from the field name that toString prints; the list is
		 * final and starts empty, so getDetailBean never returns null and every caller reads and
		 * changes this one instance.
		 */
		@b_2("fbs")
		private final List<FeedbackDetailBean> detailBean = new ArrayList<>();

		@Override
		public String toString() {
			return a_2.d("FeedbackReplyDataBean(detailBean=").append(detailBean).append(')').toString();
		}

		public final List<FeedbackDetailBean> getDetailBean() {
			return detailBean;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FeedbackReplyDataBean)) return false;
			FeedbackReplyDataBean feedbackReplyDataBean = (FeedbackReplyDataBean) other;
			if (!j_2.a(detailBean, feedbackReplyDataBean.detailBean)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Relies on List.hashCode, which combines element hashCodes in order, so an empty list
			// gives 1 and equal entries in the same order give equal hashes.
			return detailBean.hashCode();
		}
	}

	/**
	 * Every field is boxed or a reference and may be null; reply is null when the entry has no
	 * FeedbackReplyBean.
	 */
	public final static class FeedbackDetailBean {

		@b_2("id")
		private Long id;

		@b_2("time")
		private Long time;

		@b_2("content")
		private String content;

		@b_2("reply")
		private FeedbackReplyBean reply;

		@b_2("readNum")
		private Integer readNum;

		@Override
		public String toString() {
			return a_2.d("FeedbackDetailBean(id=").append(id).append(", time=").append(time).append(", content=").append(content).append(", reply=").append(reply).append(", readNum=").append(readNum).append(')').toString();
		}

		public final String getContent() {
			return content;
		}

		public final Long getId() {
			return id;
		}

		public final Integer getReadNum() {
			return readNum;
		}

		public final FeedbackReplyBean getReply() {
			return reply;
		}

		/**
		 * readNum takes part in equals and hashCode, so changing it on an entry already stored in
		 * a HashSet or used as a HashMap key leaves that entry filed under its old hash.
		 */
		public final void setReadNum(Integer num) {
			readNum = num;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FeedbackDetailBean)) return false;
			FeedbackDetailBean feedbackDetailBean = (FeedbackDetailBean) other;
			// Fields are checked in declaration order, and the first mismatch returns false; reply
			// is compared as a whole FeedbackReplyBean.
			if (!j_2.a(id, feedbackDetailBean.id)) return false;
			if (!j_2.a(time, feedbackDetailBean.time)) return false;
			if (!j_2.a(content, feedbackDetailBean.content)) return false;
			if (!j_2.a(reply, feedbackDetailBean.reply)) return false;
			if (!j_2.a(readNum, feedbackDetailBean.readNum)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Uses 31 as the multiplier in field order, with null counted as 0: id=5 and all else
			// null gives 5, 155, 4805, 148955, 4617605, that is 5*31^4.
			Long l = id;
			int result = l == null ? 0 : l.hashCode();
			result = result * 31;
			l = time;
			result = (result + (l == null ? 0 : l.hashCode())) * 31;
			String str = content;
			result = (result + (str == null ? 0 : str.hashCode())) * 31;
			FeedbackReplyBean replyBean = reply;
			result = (result + (replyBean == null ? 0 : replyBean.hashCode())) * 31;
			Integer n = readNum;
			// The last field is added without a further multiply, so readNum=2 adds exactly 2 to
			// the sum.
			return result + (n != null ? n.hashCode() : 0);
		}
	}

	/**
	 * replyFiles and replyAvatar are annotated "replyImgurl" and "head", so the annotation values
	 * differ from the names that toString prints.
	 */
	public final static class FeedbackReplyBean {

		@b_2("replyContent")
		private String replyContent;

		@b_2("replyImgurl")
		private String replyFiles;

		@b_2("replyTime")
		private Long replyTime;

		@b_2("replyType")
		private Integer replyType;

		@b_2("head")
		private String replyAvatar;

		@b_2("name")
		private String name;

		@Override
		public String toString() {
			return StringBuilderUtils.appendAndClose(a_2.d("FeedbackReplyBean(replyContent=").append(replyContent).append(", replyFiles=").append(replyFiles).append(", replyTime=").append(replyTime).append(", replyType=").append(replyType).append(", replyAvatar=").append(replyAvatar).append(", name="), name, ')');
		}

		public final String getName() {
			return name;
		}

		public final String getReplyAvatar() {
			return replyAvatar;
		}

		public final String getReplyContent() {
			return replyContent;
		}

		public final String getReplyFiles() {
			return replyFiles;
		}

		public final Long getReplyTime() {
			return replyTime;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FeedbackReplyBean)) return false;
			FeedbackReplyBean feedbackReplyBean = (FeedbackReplyBean) other;
			if (!j_2.a(replyContent, feedbackReplyBean.replyContent)) return false;
			if (!j_2.a(replyFiles, feedbackReplyBean.replyFiles)) return false;
			if (!j_2.a(replyTime, feedbackReplyBean.replyTime)) return false;
			if (!j_2.a(replyType, feedbackReplyBean.replyType)) return false;
			if (!j_2.a(replyAvatar, feedbackReplyBean.replyAvatar)) return false;
			if (!j_2.a(name, feedbackReplyBean.name)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Follows the same scheme over six fields: all null gives 0, and replyContent alone
			// contributes its hash times 31^5. Int overflow wraps silently, which is harmless for
			// a hash.
			String s = replyContent;
			int result = s == null ? 0 : s.hashCode();
			result = result * 31;
			s = replyFiles;
			result = (result + (s == null ? 0 : s.hashCode())) * 31;
			Long l = replyTime;
			result = (result + (l == null ? 0 : l.hashCode())) * 31;
			Integer n = replyType;
			result = (result + (n == null ? 0 : n.hashCode())) * 31;
			s = replyAvatar;
			result = (result + (s == null ? 0 : s.hashCode())) * 31;
			s = name;
			return result + (s != null ? s.hashCode() : 0);
		}
	}
}
