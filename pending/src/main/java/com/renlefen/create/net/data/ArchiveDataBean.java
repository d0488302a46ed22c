/*
 * Models archive responses parsed by Gson. ArchiveDataBean wraps an ArchiveListBean, which carries
 * a list of ArchiveBean entries under "list" and a string under "mark". Each nested type has
 * value-style equals, hashCode and toString over its fields, and equals and hashCode read the same
 * fields, so equal objects hash alike. ArchiveBean's constructor uses a bit mask to choose
 * defaults for five of its arguments, and its other fields start at zero or null until Gson fills
 * them. Three ArchiveBean fields stay mutable through setNum, setOpenTimeMax and resetCreateTime.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class ArchiveDataBean extends GlobalBean {

    /**
     * Built eagerly so getData has a non-null value even when the response has no "data" key.
     */
    @SerializedName("data")

    private final ArchiveListBean data = new ArchiveListBean((ArrayList) null, (String) null, 3, (DefaultConstructorMarker) null);

    public ArchiveDataBean() {
        super(null, 0, false, 7, null);
    }

    public final ArchiveListBean getData() {
        return this.data;
    }

    /**
     * Page of archive entries; the JSON key "list" maps to the field named data.
     */
    public static final class ArchiveListBean {
        @SerializedName("list")
        private final ArrayList<ArchiveBean> data;
        @SerializedName("mark")
        private final String mark;

        public ArchiveListBean(ArrayList arrayList, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // The arguments are ignored; the list always starts empty and the mark blank.
            this.data = new ArrayList<>();
            this.mark = "";
        }

        /**
         * Delegates with mask 3 to the four-argument constructor, which produces the same empty
         * list and empty mark whatever it is given.
         */
        public ArchiveListBean() {
            this((ArrayList) null, (String) null, 3, (DefaultConstructorMarker) null);
        }

        public final ArrayList<ArchiveBean> getData() {
            return this.data;
        }

        public final String getMark() {
            return this.mark;
        }

        public String toString() {
            StringBuilder sb = a_2.d("ArchiveListBean(data=");
            sb.append(this.data);
            sb.append(", mark=");
            return StringUtils.appendAndClose(sb, this.mark, ')');
        }

        /**
         * data is read without a null check, while a null mark contributes 0. For example, an
         * empty list (hash 1) with mark null gives 1*31 + 0 = 31.
         */
        public int hashCode() {
            int hashCode = this.data.hashCode() * 31;
            String str = this.mark;
            return hashCode + (str == null ? 0 : str.hashCode()) ;
        }

        /**
         * Two pages are equal when the entry lists match element by element and the mark strings
         * match; Intrinsics.areEqual treats two nulls as equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArchiveListBean)) {
                return false;
            }
            ArchiveListBean archiveListBean = (ArchiveListBean) obj;
            if (!Intrinsics.areEqual((Object) this.data, (Object) archiveListBean.data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.mark, (Object) archiveListBean.mark);
        }
    }

    /**
     * One archive entry as sent by the server. Only num, openTime and createTime can change after
     * construction, yet all thirteen fields take part in equals and hashCode, so changing any of
     * those three while the entry sits in a hash-based collection makes later lookups for it there
     * fail.
     */
    public static final class ArchiveBean {

        @SerializedName("coverList")
        private final ArrayList<String> coverList;
        @SerializedName("createTime")
        private long createTime;
        @SerializedName("fileCover")
        private final String fileCover;
        @SerializedName("fileName")
        private final String fileName;
        @SerializedName("fileUrl")
        private final String fileUrl;
        @SerializedName("id")
        private final long id;
        @SerializedName("name")
        private final String name;
        @SerializedName("num")
        private Integer num;
        @SerializedName("moid")
        private final String moId;
        @SerializedName("openTime")
        private long openTime;
        @SerializedName("parent")
        private final int parent;
        @SerializedName("type")
        private final Integer type;
        @SerializedName("uid")
        private final long uid;

        /**
         * Mask bits map to arguments as follows: 1 to id (0), 64 to name (null), 512 to type (2),
         * 2048 to coverList (new empty list) and 4096 to num (0); other bits have no effect here.
         * For example, mask 2048 with id 7 keeps id 7, keeps name, type and num as passed, and
         * replaces coverList with a fresh list.
         */
        public ArchiveBean(long id, String name, Integer type, ArrayList coverList, Integer num, int i) {
            // Each set bit of i replaces the matching argument with its default value.
            if ((i & 1) != 0) {
                id = 0;
            }
            if ((i & 64) != 0) {
                name = null;
            }
            if ((i & 512) != 0) {
                type = 2;
            }
            if ((i & 2048) != 0) {
                coverList = new ArrayList<>();
            }
            if ((i & 4096) != 0) {
                num = 0;
            }
            // Runs after the defaults are applied, so a null coverList fails here only when bit
            // 2048 is clear.
            Intrinsics.checkNotNullParameter(coverList, "coverList");
            this.id = id;
            // Fields outside the parameter list start at zero or null; Gson sets them from the
            // matching keys during parsing.
            this.createTime = 0;
            this.openTime = 0;
            this.fileCover = null;
            this.fileUrl = null;
            this.fileName = null;
            this.name = name;
            this.moId = null;
            this.parent = 0;
            this.type = type;
            this.uid = 0;
            this.coverList = coverList;
            this.num = num;
        }

        public ArchiveBean() {
            // 8191 sets every mask bit from 1 to 4096, so id is 0, name is null, type is 2,
            // coverList is a new empty list and num is 0. The null arguments are never used.
            this(0, null, null, null, null, 8191);
        }

        public final long getId() {
            return this.id;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final long getOpenTime() {
            return this.openTime;
        }

        public final String getFileCover() {
            return this.fileCover;
        }

        public final String getFileUrl() {
            return this.fileUrl;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getName() {
            return this.name;
        }

        public final String getMoId() {
            return this.moId;
        }

        public final int getParent() {
            return this.parent;
        }

        public final Integer getType() {
            return this.type;
        }

        public final long getUid() {
            return this.uid;
        }

        public final ArrayList<String> getCoverList() {
            return this.coverList;
        }

        public final Integer getNum() {
            return this.num;
        }

        public final void setNum(Integer num) {
            this.num = num;
        }

        /**
         * Long.MAX_VALUE is greater than or equal to every other long, so this entry comes last in
         * any ascending ordering by openTime.
         */
        public final void setOpenTimeMax() {
            this.openTime = Long.MAX_VALUE;
        }

        /**
         * Sets createTime back to the starting value the constructor gives it, 0.
         */
        public final void resetCreateTime() {
            this.createTime = 0;
        }

        public String toString() {
            StringBuilder sb = a_2.d("ArchiveBean(id=");
            sb.append(this.id);
            sb.append(", createTime=");
            sb.append(this.createTime);
            sb.append(", openTime=");
            sb.append(this.openTime);
            sb.append(", fileCover=");
            sb.append(this.fileCover);
            sb.append(", fileUrl=");
            sb.append(this.fileUrl);
            sb.append(", fileName=");
            sb.append(this.fileName);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", moId=");
            sb.append(this.moId);
            sb.append(", parent=");
            sb.append(this.parent);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", uid=");
            sb.append(this.uid);
            sb.append(", coverList=");
            sb.append(this.coverList);
            sb.append(", num=");
            sb.append(this.num);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Folds each long as (int)(v ^ (v >>> 32)), the same as Long.hashCode, and adds null-safe
         * string and Integer hashes in the equals field order with multiplier 31. For id =
         * 4294967301 (high word 1, low word 5) the fold gives 5 ^ 1 = 4.
         */
        public int hashCode() {
            long id = this.id;
            long createTime = this.createTime;
            long openTime = this.openTime;
            String fileCover = this.fileCover;
            int i = 0;
            int hashCode = (((((((int) (id ^ (id >>> 32))) * 31) + ((int) (createTime ^ (createTime >>> 32)))) * 31) + ((int) (openTime ^ (openTime >>> 32)))) * 31 + (fileCover == null ? 0 : fileCover.hashCode())) * 31;
            String fileUrl = this.fileUrl;
            int hashCode2 = (hashCode + (fileUrl == null ? 0 : fileUrl.hashCode())) * 31;
            String fileName = this.fileName;
            int hashCode3 = (hashCode2 + (fileName == null ? 0 : fileName.hashCode())) * 31;
            String name = this.name;
            int hashCode4 = (hashCode3 + (name == null ? 0 : name.hashCode())) * 31;
            String moId = this.moId;
            int hashCode5 = (((hashCode4 + (moId == null ? 0 : moId.hashCode())) * 31) + this.parent) * 31;
            Integer type = this.type;
            int hashCode6 = (hashCode5 + (type == null ? 0 : type.hashCode())) * 31;
            long uid = this.uid;
            // coverList is hashed without a null check, unlike the nullable strings and Integers.
            int hashCode7 = (((hashCode6 + ((int) (uid ^ (uid >>> 32)))) * 31) + this.coverList.hashCode()) * 31;
            Integer num = this.num;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode7 + i;
        }

        /**
         * Compares all thirteen fields, primitives with != and references via Intrinsics.areEqual,
         * and returns false at the first mismatch.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArchiveBean)) {
                return false;
            }
            ArchiveBean archiveBean = (ArchiveBean) obj;
            if (this.id != archiveBean.id) {
                return false;
            }
            if (this.createTime != archiveBean.createTime) {
                return false;
            }
            if (this.openTime != archiveBean.openTime) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.fileCover, (Object) archiveBean.fileCover)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.fileUrl, (Object) archiveBean.fileUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.fileName, (Object) archiveBean.fileName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.name, (Object) archiveBean.name)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.moId, (Object) archiveBean.moId)) {
                return false;
            }
            if (this.parent != archiveBean.parent) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.type, (Object) archiveBean.type)) {
                return false;
            }
            if (this.uid != archiveBean.uid) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.coverList, (Object) archiveBean.coverList)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.num, (Object) archiveBean.num);
        }
    }
}
