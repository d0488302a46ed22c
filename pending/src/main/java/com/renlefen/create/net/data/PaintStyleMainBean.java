/*
 * Holds a list of styles read under "list", each style an id and a name. The class extends nothing
 * beyond Object and leaves styles unset, so getStyles may return null.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import strings.AppendHelper;

import java.util.List;

import internal.Intrinsics;

import annotations.SerializedName;

public final class PaintStyleMainBean {

    @SerializedName("list")
    private List<PaintStyleBean> styles;

    public final List<PaintStyleBean> getStyles() {
        return this.styles;
    }

    /**
     * Both fields are unset until filled in and may be null; equals and hashCode read the same two
     * fields, id first.
     */
    public static final class PaintStyleBean {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public final int hashCode() {
            String id = this.id;
            // A null field counts as 0. Example: an id hash of 2 and a name hash of 3 give 2*31 +
            // 3 = 65, while the swapped values give 3*31 + 2 = 95.
            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
            String name = this.name;
            return hashCode + (name != null ? name.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaintStyleBean)) {
                return false;
            }
            PaintStyleBean paintStyleBean = (PaintStyleBean) other;
            if (!Intrinsics.areEqual(this.id, paintStyleBean.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, paintStyleBean.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("PaintStyleBean(id=");
            builder.append((Object) this.id);
            builder.append(", name=");
            return AppendHelper.appendAndClose(builder, this.name, ')');
        }

    }

}
