/*
 * Holds a response whose data element is a Data record for one entry, with an Author, a list of
 * PainterMainListBean.Remd values and assorted text, number and time fields. Data, Author,
 * AuthorX, Contact and ContactX are value types. Each equals returns true for the same reference,
 * then compares every declared field in declaration order. Each hashCode feeds those same fields,
 * with a multiplier of 31, into one int, and each toString prints them as Name(field=value, ...).
 * Author holds a list of Contact, while AuthorX holds a list of ContactX; the two pairs have the
 * same fields and logic.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.ui.n5_2;

import j4.g_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kh.Intrinsics;

import n6.d_2;

import tc.b_2;

public final class PainterRemdListBean extends GlobalBean implements Serializable {
    public PainterRemdListBean() {
        super(null, 0, false, 7, null);
    }

    /**
     * No constructor or method here assigns data, so it stays null unless set by reflective means,
     * and callers of getData must handle a null result.
     */
    @b_2("data")
    private Data data;

    public final Data getData() {
        return this.data;
    }

    /**
     * One entry of the response: thirteen fields, all covered by equals, hashCode and toString.
     */
    public static final class Data implements Serializable {
        @Override
        public final int hashCode() {
            // A null author counts as 0. That value is added to color and multiplied by 31 before
            // the string fields are passed to d_2.c together with the running value.
            int hashCode = ((this.author == null ? 0 : this.author.hashCode()) * 31 + this.color) * 31;
            hashCode = d_2.c(this.content, hashCode, 31);
            hashCode = d_2.c(this.cover, hashCode, 31);
            // id is added to the value returned for desc, and the sum is multiplied by 31, the
            // same pattern used for color.
            hashCode = (d_2.c(this.desc, hashCode, 31) + this.id) * 31;
            hashCode = d_2.c(this.paid, hashCode, 31);
            hashCode = d_2.c(this.poid, hashCode, 31);
            ArrayList<PainterMainListBean.Remd> arrayList = this.remd;
            // A null remd counts as 0, as author does, while an empty list contributes 1 (the List
            // hash of no elements), so null and empty remd hash differently.
            hashCode = (hashCode + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
            // showDate is a long, so it is folded to an int by xoring its upper and lower 32 bits:
            // for 0x100000002 the upper half is 1 and the lower is 2, giving 3.
            long showDate = this.showDate;
            hashCode = d_2.c(this.subtitle, (hashCode + (int) (showDate ^ (showDate >>> 32))) * 31, 31);
            // type is added last, with no further multiply.
            return d_2.c(this.title, hashCode, 31) + this.type;
        }

        @Override
        public final String toString() {
            // Fields are printed in declaration order, and a null field prints as null through
            // StringBuilder.append.
            StringBuilder builder = a_2.d("Data(author=");
            // Appending author embeds Author.toString, which in turn embeds its contacts.
            builder.append(this.author);
            builder.append(", color=");
            builder.append(this.color);
            builder.append(", content=");
            builder.append(this.content);
            builder.append(", cover=");
            builder.append(this.cover);
            builder.append(", desc=");
            builder.append(this.desc);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", paid=");
            builder.append(this.paid);
            builder.append(", poid=");
            builder.append(this.poid);
            builder.append(", remd=");
            builder.append(this.remd);
            builder.append(", showDate=");
            builder.append(this.showDate);
            builder.append(", subtitle=");
            builder.append(this.subtitle);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", type=");
            return n5_2.c(builder, this.type, ')');
        }

        @b_2("author")
        private Author author;

        /**
         * Returns the list held by this Data itself, not a copy, so changes made through it also
         * change this object's equals, hashCode and toString.
         */
        public final ArrayList<PainterMainListBean.Remd> getRemd() {
            return this.remd;
        }

        @Override
        public final boolean equals(Object obj) {
            // An identical reference returns true at once. Otherwise obj must be a Data, and the
            // check stops with false at the first field that differs.
            if (this != obj) {
                if (!(obj instanceof Data)) {
                    return false;
                }
                Data data = (Data) obj;
                // Primitive fields (color, id, showDate, type) are compared with !=, and reference
                // fields go through Intrinsics.areEqual.
                if (!Intrinsics.areEqual(this.author, data.author) || this.color != data.color || !Intrinsics.areEqual(this.content, data.content) || !Intrinsics.areEqual(this.cover, data.cover) || !Intrinsics.areEqual(this.desc, data.desc) || this.id != data.id || !Intrinsics.areEqual(this.paid, data.paid) || !Intrinsics.areEqual(this.poid, data.poid) || !Intrinsics.areEqual(this.remd, data.remd) || this.showDate != data.showDate || !Intrinsics.areEqual(this.subtitle, data.subtitle) || !Intrinsics.areEqual(this.title, data.title) || this.type != data.type) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Primitive fields such as color read as 0 when never assigned, while the reference fields
         * read as null.
         */
        @b_2("color")
        private int color;

        @b_2("content")
        private String content;

        @b_2("cover")
        private String cover;

        @b_2("desc")
        private String desc;

        @b_2("id")
        private int id;

        @b_2("paid")
        private String paid;

        @b_2("poid")
        private String poid;

        @b_2("remd")
        private ArrayList<PainterMainListBean.Remd> remd;

        /**
         * Compared by value in equals and folded to an int in hashCode.
         */
        @b_2("showDate")
        private long showDate;

        @b_2("subtitle")
        private String subtitle;

        @b_2("title")
        private String title;

        @b_2("type")
        private int type;
    }

    /**
     * Describes the author of a Data entry. Unlike Data, its hashCode calls hashCode directly on
     * bgUrl, lable and uid, so those three must be non-null whenever an Author is hashed; a null
     * contacts counts as 0.
     */
    public static final class Author implements Serializable {
        @Override
        public final int hashCode() {
            // Evaluated from the inside out: bgUrl's hash times 31 plus the contacts hash, times
            // 31, then desc, iconUrl, job, jobStr, lable, name and paId in turn, with uid's hash
            // added last.
            return this.uid.hashCode() + d_2.c(this.paId, d_2.c(this.name, (this.lable.hashCode() + d_2.c(this.jobStr, (d_2.c(this.iconUrl, d_2.c(this.desc, ((this.contacts == null ? 0 : this.contacts.hashCode()) + (this.bgUrl.hashCode() * 31)) * 31, 31), 31) + this.job) * 31, 31)) * 31, 31), 31);
        }

        @Override
        public final String toString() {
            // contacts is appended through its own toString, and a null contacts prints as null.
            StringBuilder builder = a_2.d("Author(bgUrl=");
            builder.append(this.bgUrl);
            builder.append(", contacts=");
            builder.append(this.contacts);
            builder.append(", desc=");
            builder.append(this.desc);
            builder.append(", iconUrl=");
            builder.append(this.iconUrl);
            builder.append(", job=");
            builder.append(this.job);
            builder.append(", jobStr=");
            builder.append(this.jobStr);
            builder.append(", lable=");
            builder.append(this.lable);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", paId=");
            builder.append(this.paId);
            builder.append(", uid=");
            builder.append(this.uid);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Author)) {
                    return false;
                }
                Author author = (Author) obj;
                // Compares all ten fields in declaration order. lable and uid are declared as
                // Object, so whether they match depends on the objects they hold at run time.
                if (!Intrinsics.areEqual(this.bgUrl, author.bgUrl) || !Intrinsics.areEqual(this.contacts, author.contacts) || !Intrinsics.areEqual(this.desc, author.desc) || !Intrinsics.areEqual(this.iconUrl, author.iconUrl) || this.job != author.job || !Intrinsics.areEqual(this.jobStr, author.jobStr) || !Intrinsics.areEqual(this.lable, author.lable) || !Intrinsics.areEqual(this.name, author.name) || !Intrinsics.areEqual(this.paId, author.paId) || !Intrinsics.areEqual(this.uid, author.uid)) {
                    return false;
                }
            }
            return true;
        }

        @b_2("bgUrl")
        private String bgUrl;

        /**
         * The only field of Author whose null value hashCode checks for.
         */
        @b_2("contacts")
        private List<Contact> contacts;

        @b_2("desc")
        private String desc;

        @b_2("iconUrl")
        private String iconUrl;

        @b_2("job")
        private int job;

        @b_2("jobStr")
        private String jobStr;

        /**
         * Typed as Object, as uid is. hashCode calls hashCode on whatever object either field
         * holds.
         */
        @b_2("lable")
        private Object lable;

        @b_2("name")
        private String name;

        @b_2("paId")
        private String paId;

        @b_2("uid")
        private Object uid;
    }

    /**
     * One contact of an Author. hashCode calls hashCode directly on icon and nickName, so both
     * must be non-null when a Contact is hashed.
     */
    public static final class Contact implements Serializable {
        @Override
        public final int hashCode() {
            // icon's hash times 31 goes into d_2.c together with jump, and nickName's hash is
            // added to that result.
            return this.nickName.hashCode() + d_2.c(this.jump, this.icon.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("Contact(icon=");
            builder.append(this.icon);
            builder.append(", jump=");
            builder.append(this.jump);
            builder.append(", nickName=");
            return g_2.a(builder, this.nickName, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Contact)) {
                    return false;
                }
                Contact contact = (Contact) obj;
                // icon, jump and nickName are compared in that order, and the first mismatch
                // returns false.
                if (!Intrinsics.areEqual(this.icon, contact.icon) || !Intrinsics.areEqual(this.jump, contact.jump) || !Intrinsics.areEqual(this.nickName, contact.nickName)) {
                    return false;
                }
            }
            return true;
        }

        @b_2("icon")
        private String icon;

        @b_2("jump")
        private String jump;

        @b_2("nickName")
        private String nickName;
    }

    /**
     * Same fields and method shape as Author, except that contacts holds ContactX and toString
     * prints AuthorX(...). An Author and an AuthorX with equal fields are never equal, since each
     * equals requires its own class.
     */
    public static final class AuthorX implements Serializable {
        @Override
        public final int hashCode() {
            // Same precondition as Author.hashCode: bgUrl, lable and uid must be non-null, while a
            // null contacts counts as 0.
            return this.uid.hashCode() + d_2.c(this.paId, d_2.c(this.name, (this.lable.hashCode() + d_2.c(this.jobStr, (d_2.c(this.iconUrl, d_2.c(this.desc, ((this.contacts == null ? 0 : this.contacts.hashCode()) + (this.bgUrl.hashCode() * 31)) * 31, 31), 31) + this.job) * 31, 31)) * 31, 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("AuthorX(bgUrl=");
            builder.append(this.bgUrl);
            builder.append(", contacts=");
            builder.append(this.contacts);
            builder.append(", desc=");
            builder.append(this.desc);
            builder.append(", iconUrl=");
            builder.append(this.iconUrl);
            builder.append(", job=");
            builder.append(this.job);
            builder.append(", jobStr=");
            builder.append(this.jobStr);
            builder.append(", lable=");
            builder.append(this.lable);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", paId=");
            builder.append(this.paId);
            builder.append(", uid=");
            builder.append(this.uid);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof AuthorX)) {
                    return false;
                }
                AuthorX authorX = (AuthorX) obj;
                // Field order and comparison rules match Author.equals.
                if (!Intrinsics.areEqual(this.bgUrl, authorX.bgUrl) || !Intrinsics.areEqual(this.contacts, authorX.contacts) || !Intrinsics.areEqual(this.desc, authorX.desc) || !Intrinsics.areEqual(this.iconUrl, authorX.iconUrl) || this.job != authorX.job || !Intrinsics.areEqual(this.jobStr, authorX.jobStr) || !Intrinsics.areEqual(this.lable, authorX.lable) || !Intrinsics.areEqual(this.name, authorX.name) || !Intrinsics.areEqual(this.paId, authorX.paId) || !Intrinsics.areEqual(this.uid, authorX.uid)) {
                    return false;
                }
            }
            return true;
        }

        @b_2("bgUrl")
        private String bgUrl;

        @b_2("contacts")
        private List<ContactX> contacts;

        @b_2("desc")
        private String desc;

        @b_2("iconUrl")
        private String iconUrl;

        @b_2("job")
        private int job;

        @b_2("jobStr")
        private String jobStr;

        @b_2("lable")
        private Object lable;

        @b_2("name")
        private String name;

        @b_2("paId")
        private String paId;

        @b_2("uid")
        private Object uid;
    }

    /**
     * Mirror of Contact. As with the Author pair, a Contact never equals a ContactX, because each
     * equals checks its own class.
     */
    public static final class ContactX implements Serializable {
        @Override
        public final int hashCode() {
            // icon and nickName must be non-null here too, since their hashCode is called
            // directly.
            return this.nickName.hashCode() + d_2.c(this.jump, this.icon.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("ContactX(icon=");
            builder.append(this.icon);
            builder.append(", jump=");
            builder.append(this.jump);
            builder.append(", nickName=");
            return g_2.a(builder, this.nickName, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ContactX)) {
                    return false;
                }
                ContactX contactX = (ContactX) obj;
                if (!Intrinsics.areEqual(this.icon, contactX.icon) || !Intrinsics.areEqual(this.jump, contactX.jump) || !Intrinsics.areEqual(this.nickName, contactX.nickName)) {
                    return false;
                }
            }
            return true;
        }

        @b_2("icon")
        private String icon;

        @b_2("jump")
        private String jump;

        @b_2("nickName")
        private String nickName;
    }
}
