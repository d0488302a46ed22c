/*
 * Holds one FeedbackDataBean, which pairs a FeedbackBean with a list of reply beans taken from
 * FeedbackReplyListBean. Both inner classes compare and hash by value with null-tolerant field
 * handling, and they expose their fields only through getters.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.List;

import kh.j_2;

import tc.b_2;

public final class FeedbackDetailSignBean extends GlobalBean {

    /**
     * Has no initializer, so it stays null until something assigns it, and getData can return
     * null.
     */
    @b_2("data")
    private FeedbackDataBean data;

    public FeedbackDetailSignBean() {
        super(null, 0, false, 7, null);
    }

    public final FeedbackDataBean getData() {
        return data;
    }

    /**
     * Unlike the other beans in this package, this one and FeedbackBean do not implement
     * Serializable.
     */
    public static final class FeedbackDataBean {

        @b_2("fb")
        private FeedbackBean feedback;

        /**
         * The b_2 string here is "replys" while the field is named reply, and likewise "fb" for
         * feedback, so renaming a field does not change its tag.
         */
        @b_2("replys")
        private List<FeedbackReplyListBean.FeedbackReplyBean> reply;

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("FeedbackDataBean(feedback=");
            builder.append(this.feedback);
            builder.append(", reply=");
            builder.append(this.reply);
            builder.append(')');
            return builder.toString();
        }

        public final FeedbackBean getFeedback() {
            return this.feedback;
        }

        public final List<FeedbackReplyListBean.FeedbackReplyBean> getReply() {
            return this.reply;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedbackDataBean)) {
                return false;
            }
            FeedbackDataBean feedbackDataBean = (FeedbackDataBean) other;
            // Both fields go through j_2.a, so no field is dereferenced directly here.
            if (!j_2.a(this.feedback, feedbackDataBean.feedback)) {
                return false;
            }
            if (!j_2.a(this.reply, feedbackDataBean.reply)) {
                return false;
            }
            return true;
        }

        /**
         * reply may be null and then counts as 0. feedback may be null and then
         * counts as 0, so the result is just the hash of reply.
         */
        @Override
        public final int hashCode() {
            FeedbackBean feedbackBean = this.feedback;
            // The result is 31 times the feedback hash plus the reply hash. For example, a
            // feedback hash of 2 and a reply hash of 7 give 2*31+7 = 69.
            return (this.reply == null ? 0 : this.reply.hashCode()) + ((feedbackBean == null ? 0 : feedbackBean.hashCode()) * 31);
        }
    }

    /**
     * Uses boxed Integer and Long so that absent values can stay null instead of becoming 0.
     */
    public static final class FeedbackBean {

        @b_2("content")
        private String content;

        /**
         * The field name differs from its tag: files is tagged "fileName", typeTitle is tagged
         * "typeDec" and isClosed is tagged "valid".
         */
        @b_2("fileName")
        private String files;


        @b_2("id")
        private Integer id;

        @b_2("time")
        private Long time;

        @b_2("typeDec")
        private String typeTitle;

        @b_2("valid")
        private Integer isClosed;

        public final Integer getIsClosed() {
            return isClosed;
        }

        @Override
        public final String toString() {
            // Prints id and time first, which is not the declaration order, but that order matches
            // equals and hashCode.
            StringBuilder builder = a_2.d("FeedbackBean(id=");
            builder.append(this.id);
            builder.append(", time=");
            builder.append(this.time);
            builder.append(", content=");
            builder.append((Object) this.content);
            builder.append(", files=");
            builder.append((Object) this.files);
            builder.append(", typeTitle=");
            builder.append((Object) this.typeTitle);
            builder.append(", isClosed=");
            builder.append(this.isClosed);
            builder.append(')');
            return builder.toString();
        }

        public final String getContent() {
            return this.content;
        }

        public final String getFiles() {
            return this.files;
        }

        public final Integer getId() {
            return this.id;
        }

        public final Long getTime() {
            return this.time;
        }

        public final String getTypeTitle() {
            return this.typeTitle;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedbackBean)) {
                return false;
            }
            FeedbackBean feedbackBean = (FeedbackBean) other;
            if (!j_2.a(this.id, feedbackBean.id)) {
                return false;
            }
            if (!j_2.a(this.time, feedbackBean.time)) {
                return false;
            }
            if (!j_2.a(this.content, feedbackBean.content)) {
                return false;
            }
            if (!j_2.a(this.files, feedbackBean.files)) {
                return false;
            }
            if (!j_2.a(this.typeTitle, feedbackBean.typeTitle)) {
                return false;
            }
            if (!j_2.a(this.isClosed, feedbackBean.isClosed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Integer idValue = this.id;
            int closedHash = 0;
            // Every field is null-checked, so an all-null bean hashes to 0. With only id = 1 set,
            // the result is 1*31^5 = 28629151.
            int upToId = (idValue == null ? 0 : idValue.hashCode()) * 31;
            Long timeValue = this.time;
            int upToTime = (upToId + (timeValue == null ? 0 : timeValue.hashCode())) * 31;
            String contentValue = this.content;
            int upToContent = (upToTime + (contentValue == null ? 0 : contentValue.hashCode())) * 31;
            String filesValue = this.files;
            int upToFiles = (upToContent + (filesValue == null ? 0 : filesValue.hashCode())) * 31;
            String typeTitleValue = this.typeTitle;
            int upToTypeTitle = (upToFiles + (typeTitleValue == null ? 0 : typeTitleValue.hashCode())) * 31;
            Integer isClosedValue = this.isClosed;
            // isClosed is the last term and is added without a multiply, so with only isClosed = 1
            // set the hash is 1.
            if (isClosedValue != null) {
                closedHash = isClosedValue.hashCode();
            }
            return upToTypeTitle + closedHash;
        }
    }
}
