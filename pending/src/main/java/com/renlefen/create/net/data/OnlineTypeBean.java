/*
 * Response wrapper listing OnlineType entries under "data", each an id and a name, with the list
 * created empty so getData is non-null.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import text.ResourceItemCallback;

import java.util.ArrayList;
import java.util.List;

import internal.Intrinsics;

import annotations.SerializedName;

public final class OnlineTypeBean extends GlobalBean {

    @SerializedName("data")
    private final List<OnlineType> data;

    public OnlineTypeBean() {
        super(null, 0, false, 7, null);
        this.data = new ArrayList();
    }

    public final List<OnlineType> getData() {
        return this.data;
    }

    public static final class OnlineType {

        @SerializedName("id")
        private final long id;

        @SerializedName("name")
        private final String name;

        /**
         * The default entry gets id 0 and an empty name, while the name-only constructor below
         * marks its entry with id -1, so the two kinds differ by id even when the names match.
         */
        public OnlineType() {
            this.id = 0L;
            this.name = "";
        }

        public OnlineType(String name) {
            this.id = -1L;
            this.name = name;
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public final int hashCode() {
            long id = this.id;
            // Folds the 64-bit id into an int by XORing its upper and lower halves, multiplies by
            // 31 and adds the name's hash, so name must be non-null. Example: id -1 folds to 0
            // because both halves are all ones, and id 0 also folds to 0, so both hash as
            // name.hashCode() while equals still tells them apart by id.
            return this.name.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnlineType)) {
                return false;
            }
            OnlineType onlineType = (OnlineType) other;
            if (this.id != onlineType.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, onlineType.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("OnlineType(id=");
            builder.append(this.id);
            builder.append(", name=");
            return ResourceItemCallback.appendAndClose(builder, this.name, ')');
        }
    }

}
