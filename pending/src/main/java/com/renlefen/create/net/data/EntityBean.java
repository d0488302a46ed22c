/*
 * Carries a list of EntityData records under the "data" key of a GlobalBean response. Every one of
 * a record's twelve fields is final and has no setter. The no-arg constructor sets strings to ""
 * and ints to 0, so a record built with new EntityData() holds empty values rather than nulls.
 * Getters exist only for the cover, title, subtitle, tag and jump fields. enId, id, name and state
 * are reachable only through equals, hashCode and toString.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import kh.j_2;

import tc.b_2;

import util.HashHelper;

public final class EntityBean extends GlobalBean {
    /**
     * getData hands back this same ArrayList, so callers that add or remove items change the
     * bean's contents directly.
     */
    @b_2("data")
    private ArrayList<EntityData> data = new ArrayList<>();

    public EntityBean() {
        super(null, 0, false, 7, null);
    }

    public ArrayList<EntityBean.EntityData> getData() {
        return data;
    }

    public static final class EntityData {
        @b_2("cover")
        private final String cover;
        @b_2("enId")
        private final String enId;
        @b_2("id")
        private final int id;
        @b_2("jump1")
        private final String jump1;
        @b_2("jump2")
        private final String jump2;
        @b_2("name")
        private final String name;
        @b_2("state")
        private final int state;
        @b_2("subtitle")
        private final String subtitle;
        @b_2("tag")
        private final String tag;
        @b_2("title")
        private final String title;
        @b_2("jumpButtText")
        private final String jumpButtText;
        @b_2("jumpOpen")
        private final int jumpOpen;

        /**
         * Every field has to be assigned here because all of them are final. The empty-string
         * defaults also mean hashCode's direct cover.hashCode() call does not meet a null on an
         * instance built this way.
         */
        public EntityData() {
            cover = "";
            enId = "";
            id = 0;
            jump1 = "";
            jump2 = "";
            name = "";
            state = 0;
            subtitle = "";
            tag = "";
            title = "";
            jumpButtText = "";
            jumpOpen = 0;
        }

        public String getCover() {
            return cover;
        }

        public String getJump1() {
            return jump1;
        }

        public String getJump2() {
            return jump2;
        }

        public String getJumpButtText() {
            return jumpButtText;
        }

        public int getJumpOpen() {
            return jumpOpen;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            if (!(another instanceof EntityData)) {
                return false;
            }
            EntityData that = (EntityData) another;
            // String fields go through j_2.a, while the int fields id, state and jumpOpen are
            // compared with != and ==. The checks run in declaration order and return at the first
            // difference.
            if (!j_2.a(cover, that.cover)) {
                return false;
            }
            if (!j_2.a(enId, that.enId)) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
            if (!j_2.a(jump1, that.jump1)) {
                return false;
            }
            if (!j_2.a(jump2, that.jump2)) {
                return false;
            }
            if (!j_2.a(name, that.name)) {
                return false;
            }
            if (this.state != that.state) {
                return false;
            }
            if (!j_2.a(subtitle, that.subtitle)) {
                return false;
            }
            if (!j_2.a(tag, that.tag)) {
                return false;
            }
            if (!j_2.a(title, that.title)) {
                return false;
            }
            if (!j_2.a(jumpButtText, that.jumpButtText)) {
                return false;
            }
            return this.jumpOpen == that.jumpOpen;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, using HashHelper.hash for
            // the strings. The ints are added in directly: id after enId and state after name,
            // each followed by a *31, and jumpOpen last with no further multiply. With the default
            // empty cover the chain starts at 0, since "".hashCode() is 0.
            int result = cover.hashCode() * 31;
            result = (HashHelper.hash(enId, result, 31) + id) * 31;
            result = HashHelper.hash(jump1, result, 31);
            result = HashHelper.hash(jump2, result, 31);
            result = (HashHelper.hash(name, result, 31) + state) * 31;
            result = HashHelper.hash(subtitle, result, 31);
            result = HashHelper.hash(tag, result, 31);
            result = HashHelper.hash(title, result, 31);
            return HashHelper.hash(jumpButtText, result, 31) + jumpOpen;
        }

        @Override
        public String toString() {
            return "EntityData(" + "cover=" + cover +
                    ", enId=" + enId +
                    ", id=" + id +
                    ", jump1=" + jump1 +
                    ", jump2=" + jump2 +
                    ", name=" + name +
                    ", state=" + state +
                    ", subtitle=" + subtitle +
                    ", tag=" + tag +
                    ", title=" + title +
                    ", jumpButtText=" + jumpButtText +
                    ", jumpOpen=" + jumpOpen +
                    ')';
        }
    }
}
