/*
 * Models a JSON payload whose "data" object holds an ids string and a list of IndexFallData
 * groups. Each group carries a type, title, sid and jump along with its items. The items reuse
 * IndexDataBean.IndexContentDataBean, so both payloads share one item model. No field here has an
 * initializer, so references stay null until filled.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import resource.ResourceItemCallback;

import java.util.List;

import kh.j_2;

import util.HashUtil;

import json.JsonField;

public final class IndexFallBean extends GlobalBean {

    @JsonField("data")
    private IndexFallDataBean data;

    public IndexFallBean() {
        super(null, 0, false, 7, null);
    }

    public final IndexFallDataBean getData() {
        return this.data;
    }

    public static final class IndexFallDataBean {

        @JsonField("ids")
        private String ids;

        @JsonField("list")
        private List<IndexFallData> list;

        public final String getIds() {
            return this.ids;
        }

        public final List<IndexFallData> getList() {
            return this.list;
        }

        public String toString() {
            StringBuilder sb = a_2.d("IndexFallDataBean(ids=");
            sb.append(this.ids);
            sb.append(", list=");
            sb.append(this.list);
            sb.append(')');
            return sb.toString();
        }

        public int hashCode() {
            // Computed as ids.hashCode() * 31 + list.hashCode(). Both are dereferenced, so a null
            // ids or list throws NullPointerException.
            return this.list.hashCode() + (this.ids.hashCode() * 31);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IndexFallDataBean)) {
                return false;
            }
            IndexFallDataBean indexFallDataBean = (IndexFallDataBean) obj;
            if (!j_2.a(this.ids, indexFallDataBean.ids)) {
                return false;
            }
            if (!j_2.a(this.list, indexFallDataBean.list)) {
                return false;
            }
            return true;
        }
    }

    public static final class IndexFallData {

        @JsonField("type")
        private int type;
        @JsonField("title")
        private String title;

        /**
         * Typed as IndexDataBean.IndexContentDataBean, so changes to that class also change this
         * class's equals and hashCode.
         */
        @JsonField("list")
        private List<IndexDataBean.IndexContentDataBean> list;

        @JsonField("sid")
        private String sid;

        @JsonField("jump")
        private String jump;

        public final String getJump() {
            return this.jump;
        }

        public final List<IndexDataBean.IndexContentDataBean> getList() {
            return this.list;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public String toString() {
            StringBuilder sb = a_2.d("IndexFallData(type=");
            sb.append(this.type);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", list=");
            sb.append(this.list);
            sb.append(", sid=");
            sb.append(this.sid);
            sb.append(", jump=");
            return ResourceItemCallback.appendEnd(sb, this.jump, ')');
        }

        public int hashCode() {
            // title is null-safe, but list and jump are dereferenced directly. For type 2 and a
            // null title, the value is (2*31 + 0)*31 = 1922 before the list hash, sid and jump are
            // added.
            return this.jump.hashCode() + HashUtil.hash(this.sid, (((((this.type * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + this.list.hashCode()) * 31), 31);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IndexFallData)) {
                return false;
            }
            IndexFallData indexFallData = (IndexFallData) obj;
            if (this.type != indexFallData.type) {
                return false;
            }
            if (!j_2.a(this.title, indexFallData.title)) {
                return false;
            }
            if (!j_2.a(this.list, indexFallData.list)) {
                return false;
            }
            if (!j_2.a(this.sid, indexFallData.sid)) {
                return false;
            }
            if (!j_2.a(this.jump, indexFallData.jump)) {
                return false;
            }
            return true;
        }
    }
}
