/*
 * Holds a list of category entries. CategoryIndexInfoBean extends GlobalBean and keeps its entries
 * in a final list under the b_2 key "data". getData() returns that list itself, so callers read
 * and change the same instance. Each CategoryIndexInfoDataBean holds count, name, icon, id and
 * last in final fields with only getters, and its equals and hashCode cover all five.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import tc.b_2;

public final class CategoryIndexInfoBean extends GlobalBean {
    /**
     * Starts as an empty ArrayList rather than null, because the final field is initialised here.
     */
    @b_2("data")
    private final List<CategoryIndexInfoDataBean> data = new ArrayList<>();

    public CategoryIndexInfoBean() {
        super(null, 0, false, 7, null);
    }

    public final List<CategoryIndexInfoDataBean> getData() {
        return data;
    }

    public static final class CategoryIndexInfoDataBean {
        @b_2("count")
        private final int count;
        @b_2("name")
        private final String name;
        /**
         * The icon is stored under the b_2 key "url", which differs from its Java name.
         */
        @b_2("url")
        private final String icon;
        @b_2("id")
        private final long id;
        @b_2("last")
        private final boolean last;

        /**
         * Sets every final field to a default: count 0, name and icon to "", id 0 and last false.
         * With no setters, these are the only values this code assigns.
         */
        public CategoryIndexInfoDataBean() {
            count = 0;
            name = "";
            icon = "";
            id = 0;
            last = false;
        }

        public final int getCount() {
            return count;
        }

        public final String getIcon() {
            return icon;
        }

        public final long getId() {
            return id;
        }

        public final boolean getLast() {
            return last;
        }

        public final String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "CategoryIndexInfoDataBean(count=" + count + ", name=" + name + ", icon=" + icon + ", id=" + id + ", last=" + last + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CategoryIndexInfoDataBean)) {
                return false;
            }
            CategoryIndexInfoDataBean that = (CategoryIndexInfoDataBean) obj;
            if (this.count != that.count) {
                return false;
            }
            if (!j_2.a(this.name, that.name)) {
                return false;
            }
            if (!j_2.a(this.icon, that.icon)) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
            if (this.last != that.last) {
                return false;
            }
            return true;
        }

        /**
         * Chains count, name, icon, id and last with the multiplier 31. The long id is folded to
         * an int by XOR-ing its high and low 32 bits, so id = 4294967301 (high 1, low 5)
         * contributes 4. last adds 1 when true and 0 when false.
         */
        @Override
        public int hashCode() {
            int i = count * 31;
            i = (i + name.hashCode()) * 31;
            i = (i + icon.hashCode()) * 31;
            long i2 = this.id;
            i = (i + (int) (i2 ^ (i2 >>> 32))) * 31;
            return i + (this.last ? 1 : 0);
        }

    }

}
