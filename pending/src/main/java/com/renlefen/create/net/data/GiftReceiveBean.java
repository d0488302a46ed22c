/*
 * Wraps one GiftReceiveData record, made of a name, an int type and a value string, under a
 * GlobalBean subclass with read-only getters. GiftReceiveData implements Serializable and defines
 * equals, hashCode and toString over the same three fields in the same order.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.resource.ResourceItemCallback;

import java.io.Serializable;

import kh.j_2;

import tc.b_2;

public final class GiftReceiveBean extends GlobalBean {

    @b_2("data")
    private GiftReceiveData data;

    public GiftReceiveBean() {
        // all three GlobalBean arguments take their defaults
        super(null, 0, false, 7, null);
    }

    public final GiftReceiveData getData() {
        return this.data;
    }

    /**
     * Serializable, so any field added here must itself be serializable to keep instances
     * writable.
     */
    public static final class GiftReceiveData implements Serializable {

        @b_2("name")
        private String name;

        @b_2("type")
        private int type;

        @b_2("value")
        private String value;

        @Override
        public final String toString() {
            return ResourceItemCallback.finish(a_2.d("GiftReceiveData(name=").append(this.name).append(", type=").append(this.type).append(", value="),
                    this.value, ')');
        }

        public final String getName() {
            return this.name;
        }

        public final int getType() {
            return this.type;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GiftReceiveData)) {
                return false;
            }
            GiftReceiveData giftReceiveData = (GiftReceiveData) other;
            return j_2.a(this.name, giftReceiveData.name) && this.type == giftReceiveData.type && j_2.a(this.value, giftReceiveData.value);
        }

        @Override
        public final int hashCode() {
            // Both strings are dereferenced directly, so name and value must be non-null; e.g. a
            // name hash of 1, type 2 and a value hash of 3 give (1*31+2)*31+3 = 1026.
            return (((this.name.hashCode() * 31) + this.type) * 31) + this.value.hashCode();
        }
    }
}
