/*
 * Wraps one CanBindData, reached through getData(), whose single int field cnaBind is read by
 * getCnaBind(). CanBindBean extends GlobalBean and implements Serializable.
 */
package com.renlefen.create.net.data;

import java.io.Serializable;

/**
 * 是否可以绑定的数据
 */
public final class CanBindBean extends GlobalBean implements Serializable {
    private CanBindData data;

    /**
     * Leaves data null, and nothing in this class assigns it.
     */
    public CanBindBean() {
        super(null, 0, false, 7, null);
    }

    public final CanBindData getData() {
        return data;
    }


    public static final class CanBindData {
        private int cnaBind;

        public final int getCnaBind() {
            return cnaBind;
        }

        @Override
        public String toString() {
            return "CanBindData(cnaBind=" + cnaBind + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CanBindData)) {
                return false;
            }
            CanBindData canBindData = (CanBindData) obj;
            return cnaBind == canBindData.cnaBind;
        }

        /**
         * The hash is cnaBind itself, so cnaBind = 1 hashes to 1. This matches equals, which
         * compares only that int.
         */
        @Override
        public int hashCode() {
            return cnaBind;
        }
    }
}
