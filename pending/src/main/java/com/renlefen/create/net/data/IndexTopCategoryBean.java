/*
 * Models a JSON payload whose "data" array holds category items, each with a name, a nullable
 * Integer id and an int display value. The items have value semantics over all three fields.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import ui.ToStringUtil;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import json.JsonField;

public final class IndexTopCategoryBean extends GlobalBean {

    @JsonField("data")
    private List<IndexCategoryItem> data = new ArrayList<>();

    public IndexTopCategoryBean() {
        super(null, 0, false, 7, null);
    }

    public final List<IndexCategoryItem> getData() {
        return this.data;
    }

    public static final class IndexCategoryItem {

        @JsonField("name")
        private String name;

        @JsonField("id")
        private Integer id;

        @JsonField("display")
        private int display;

        public final int getDisplay(){
            return  this.display;
        }
        public final Integer getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public String toString() {
            StringBuilder sb = a_2.d("IndexCategoryItem(name=");
            sb.append(this.name);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", display=");
            return ToStringUtil.appendValue(sb, this.display, ')');
        }

        public int hashCode() {
            int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
            // Null name and id count as 0. For name null, id null and display 1, the value is
            // (0*31 + 0)*31 + 1 = 1.
            return (result + (this.id != null ? this.id.hashCode() : 0)) * 31 + this.display;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IndexCategoryItem)) {
                return false;
            }
            IndexCategoryItem indexCategoryItem = (IndexCategoryItem) obj;
            if (!j_2.a(this.name, indexCategoryItem.name)) {
                return false;
            }
            if (!j_2.a(this.id, indexCategoryItem.id)) {
                return false;
            }
            if (this.display != indexCategoryItem.display) {
                return false;
            }
            return true;
        }
    }
}
