/*
 * Wraps one ConfigDataBean under the "data" key of a GlobalBean response. The inner bean holds
 * seven string fields. Only title, subTitle and value have getters; name, group, type and content
 * are used only by toString, equals and hashCode. equals and hashCode both walk the seven fields
 * in declaration order, so a field added to one of them should be added to the other in the same
 * place.
 */
package com.renlefen.create.net.data;

import kh.j_2;

import tc.b_2;

/**
 * 默认配置
 */
public final class DefaultConfigBean extends GlobalBean {
    /**
     * This field has no initialiser, so getData returns null on a bean whose data was never set.
     * Callers must check for that before reading title, subTitle or value.
     */
    @b_2("data")
    private ConfigDataBean data;

    public DefaultConfigBean() {
        super(null, 0, false, 7, null);
    }

    public ConfigDataBean getData() {
        return data;
    }

    public static final class ConfigDataBean {
        @b_2("name")
        private String name;
        @b_2("group")
        private String group;
        @b_2("title")
        private String title;
        @b_2("subTitle")
        private String subTitle;
        @b_2("type")
        private String type;
        @b_2("value")
        private String value;
        @b_2("content")
        private String content;

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "ConfigDataBean(" + "name=" + name +
                    ", group=" + group +
                    ", title=" + title +
                    ", subTitle=" + subTitle +
                    ", type=" + type +
                    ", value=" + value +
                    ", content=" + content +
                    ')';
        }

        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            if (!(another instanceof ConfigDataBean)) {
                return false;
            }
            ConfigDataBean that = (ConfigDataBean) another;
            // The fields are checked in declaration order, and the first mismatch returns false
            // without examining the rest.
            if (!j_2.a(name, that.name)) {
                return false;
            }
            if (!j_2.a(group, that.group)) {
                return false;
            }
            if (!j_2.a(title, that.title)) {
                return false;
            }
            if (!j_2.a(subTitle, that.subTitle)) {
                return false;
            }
            if (!j_2.a(type, that.type)) {
                return false;
            }
            if (!j_2.a(value, that.value)) {
                return false;
            }
            return j_2.a(content, that.content);
        }

        @Override
        public int hashCode() {
            // This is the usual 31-multiplier fold, with a null field counting as 0. For example,
            // with value = "a" and every other field null, value contributes 97, and content's
            // step multiplies that once more, giving 3007. Long strings make the int wrap around
            // without error.
            int result = name == null ? 0 : name.hashCode();
            result = 31 * result + (group == null ? 0 : group.hashCode());
            result = 31 * result + (title == null ? 0 : title.hashCode());
            result = 31 * result + (subTitle == null ? 0 : subTitle.hashCode());
            result = 31 * result + (type == null ? 0 : type.hashCode());
            result = 31 * result + (value == null ? 0 : value.hashCode());
            result = 31 * result + (content == null ? 0 : content.hashCode());
            return result;
        }
    }
}
