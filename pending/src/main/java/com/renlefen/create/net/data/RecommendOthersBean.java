/*
 * Holds one optional RecommendOthersData under the key "data". That object carries a list of
 * RecommendOthersInnerData tagged "list" and an integer tagged "mark". Each inner entry holds a
 * type and a list of string-keyed maps tagged "list", so the items stay as loose key-value maps
 * rather than typed objects.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.HashMap;

import tc.b_2;

public final class RecommendOthersBean extends GlobalBean {
    /**
     * Stays null until something outside this class sets it, so getData can return null.
     */
    @b_2(value = "data")
    private RecommendOthersData data;

    public RecommendOthersBean() {
        // Bitmask 7: all three superclass fields take their defaults.
        super(null, 0, false, 7, null);
    }

    public final RecommendOthersData getData() {
        return this.data;
    }

    public static final class RecommendOthersData {
        @b_2(value = "list")
        private final ArrayList<RecommendOthersInnerData> data = new ArrayList<>();
        /**
         * Has no key tag, and nothing in this class adds to it. getRealData returns this same
         * list, so callers fill it themselves.
         */
        private final ArrayList<Object> realData = new ArrayList<>();
        @b_2(value = "mark")
        private int mark = 0;

        public final ArrayList<RecommendOthersInnerData> getData() {
            return this.data;
        }

        public final int getMark() {
            return this.mark;
        }

        public final ArrayList<Object> getRealData() {
            return this.realData;
        }
    }

    public static final class RecommendOthersInnerData {
        @b_2(value = "type")
        private final int type;
        @b_2(value = "list")
        private ArrayList<HashMap<String, Object>> list = new ArrayList<>();

        /**
         * Inner entries start with type 3, unlike the type-1 groups in the other recommend beans.
         */
        public RecommendOthersInnerData() {
            type = 3;
        }

        public final ArrayList<HashMap<String, Object>> getList() {
            return this.list;
        }

        public final int getType() {
            return this.type;
        }
    }
}
