/*
 * Gson response body whose "data" object carries two ints, max and my, wrapped in
 * ArchiveSpaceData. That object is created eagerly, so getData is non-null even without the key.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import com.google.gson.annotations.SerializedName;

import format.FormatUtils;

public final class ArchiveSpaceBean extends GlobalBean {

    @SerializedName("data")

    private final ArchiveSpaceData data = new ArchiveSpaceData();

    public ArchiveSpaceBean() {
        super(null, 0, false, 7, null);
    }

    public final ArchiveSpaceData getData() {
        return this.data;
    }

    public static final class ArchiveSpaceData {

        @SerializedName("max")
        private final int max;

        @SerializedName("my")
        private final int my;

        /**
         * Both values start at 0 and, with no setters, change only when Gson writes them during
         * parsing.
         */
        public ArchiveSpaceData() {
            this.max = 0;
            this.my = 0;
        }

        public final int getMax() {
            return this.max;
        }

        public final int getMy() {
            return this.my;
        }

        /**
         * Equal exactly when both max and my match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArchiveSpaceData)) {
                return false;
            }
            ArchiveSpaceData archiveSpaceData = (ArchiveSpaceData) obj;
            if (this.max != archiveSpaceData.max) {
                return false;
            }
            return this.my == archiveSpaceData.my;
        }

        public int hashCode() {
            // Matches equals over max then my; for example, max 100 and my 20 give 100*31 + 20 =
            // 3120.
            return (this.max * 31) + this.my;
        }

        public String toString() {
            StringBuilder sb = a_2.d("ArchiveSpaceData(max=");
            sb.append(this.max);
            sb.append(", my=");
            return FormatUtils.appendAndClose(sb, this.my, ')');
        }
    }
}
