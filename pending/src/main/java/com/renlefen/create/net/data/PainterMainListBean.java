/*
 * Models a serializable response bean whose top-level object extends GlobalBean and holds a list
 * of Data records. Each Data record carries an Author and a list of Remd entries, and each Remd
 * carries an AuthorX. Author holds a list of Contact and AuthorX a list of ContactX; each X type
 * repeats the fields of its counterpart but is a separate class. Every nested type implements
 * equals, hashCode and toString over all of its declared fields, so comparisons and printing
 * recurse through the nested objects and lists. Apart from Data.setDateStr, no type exposes a
 * setter.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import text.BuilderEnd;

import callback.ResourceItemCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import hashing.HashSteps;

import tc.b_2;

/**
 * Top-level container; it adds one list field to whatever GlobalBean carries and passes fixed
 * arguments up through its only constructor.
 */
public final class PainterMainListBean extends GlobalBean implements Serializable {

    /**
     * Starts as an empty list, so a freshly built bean returns an empty list from getData rather
     * than null. The string in each b_2 annotation in this file matches its field name exactly, so
     * renaming a Java field leaves that string unchanged unless it is edited too.
     */
    @b_2("data")
    private ArrayList<Data> data = new ArrayList<>();

    /**
     * One list entry; unlike Remd it has a dateStr, an int id and its own list of Remd entries,
     * and its author is an Author rather than an AuthorX.
     */
    public static final class Data implements Serializable {

        @b_2("author")
        private Author author;

        @b_2("color")
        private int color;

        @b_2("content")
        private String content;

        @b_2("cover")
        private String cover;

        @b_2("dateStr")
        private String dateStr;

        @b_2("desc")
        private String desc;

        @b_2("id")
        private int id;

        @b_2("paid")
        private String paid;

        @b_2("poid")
        private String poid;

        /**
         * Holds Remd values, whose author field is typed AuthorX, so Data and Remd entries never
         * share author objects by type.
         */
        @b_2("remd")
        private ArrayList<Remd> remd;

        /**
         * Kept as a long; equals compares it with != and hashCode folds its two 32-bit halves
         * together.
         */
        @b_2("showDate")
        private long showDate;

        @b_2("subtitle")
        private String subtitle;

        @b_2("title")
        private String title;

        @b_2("type")
        private int type;

        /**
         * Checks identity first, then rejects any object that is not a Data, then compares all
         * fourteen fields one by one and returns false at the first mismatch.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            // Reference fields go through j_2.a, while color, id, showDate and type are compared
            // directly as primitives.
            if (!j_2.a(this.dateStr, data.dateStr)) {
                return false;
            }
            if (!j_2.a(this.author, data.author)) {
                return false;
            }
            if (this.color != data.color) {
                return false;
            }
            if (!j_2.a(this.content, data.content)) {
                return false;
            }
            if (!j_2.a(this.cover, data.cover)) {
                return false;
            }
            if (!j_2.a(this.desc, data.desc)) {
                return false;
            }
            if (this.id != data.id) {
                return false;
            }
            if (!j_2.a(this.paid, data.paid)) {
                return false;
            }
            if (!j_2.a(this.poid, data.poid)) {
                return false;
            }
            // The Remd list is compared as a whole here, so its verdict depends on each Remd's own
            // equals, which in turn recurses into AuthorX and ContactX.
            if (!j_2.a(this.remd, data.remd)) {
                return false;
            }
            if (this.showDate != data.showDate) {
                return false;
            }
            if (!j_2.a(this.subtitle, data.subtitle)) {
                return false;
            }
            if (!j_2.a(this.title, data.title)) {
                return false;
            }
            return this.type == data.type;
        }

        public final Author getAuthor() {
            return this.author;
        }

        public final String getCover() {
            return this.cover;
        }

        public final String getDateStr() {
            return this.dateStr;
        }

        public final int getId() {
            return this.id;
        }

        public final String getPoid() {
            return this.poid;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this Data and
         * in its equals and hashCode.
         */
        public final ArrayList<Remd> getRemd() {
            return this.remd;
        }

        public final long getShowDate() {
            return this.showDate;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        /**
         * Folds the same fourteen fields that equals compares, in the same order, multiplying the
         * running result by 31 between fields; a null reference field contributes 0.
         */
        public final int hashCode() {
            String dateStr = this.dateStr;
            // With dateStr null and author null the first two steps yield 0, and color 5 then
            // gives (0 * 31 + 5) * 31 = 155 before content is added.
            int result = (dateStr == null ? 0 : dateStr.hashCode()) * 31;
            Author author = this.author;
            result = ((result + (author == null ? 0 : author.hashCode())) * 31 + this.color) * 31;
            // Here and below, the running result is handed with a field and the multiplier 31 to
            // HashSteps.addStringHash, whose return value becomes the new running result.
            result = HashSteps.addStringHash(this.content, result, 31);
            String cover = this.cover;
            result = (result + (cover == null ? 0 : cover.hashCode())) * 31;
            result = (HashSteps.addStringHash(this.desc, result, 31) + this.id) * 31;
            result = HashSteps.addStringHash(this.paid, result, 31);
            result = HashSteps.addStringHash(this.poid, result, 31);
            ArrayList<Remd> remd = this.remd;
            result = (result + (remd == null ? 0 : remd.hashCode())) * 31;
            long showDate = this.showDate;
            String subtitle = this.subtitle;
            // The long is reduced to an int by XOR-ing its high and low halves: showDate
            // 0x100000002 has high half 1 and low half 2, which gives 3.
            result = ((result + (int) ((showDate >>> 32) ^ showDate)) * 31
                    + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
            // The last field, type, is added without a trailing multiply by 31, so two Data values
            // differing only in type by 1 differ in hash by exactly 1.
            return HashSteps.addStringHash(this.title, result, 31) + this.type;
        }

        /**
         * The only setter in this file; since dateStr takes part in equals and hashCode, changing
         * it while the Data sits in a hash-based collection leaves it filed under its old hash.
         */
        public final void setDateStr(String str) {
            this.dateStr = str;
        }

        /**
         * Prints fields in the same order as equals, beginning with dateStr rather than in
         * declaration order; nested author and remd values print through their own toString.
         */
        public final String toString() {
            StringBuilder builder = a_2.d("Data(dateStr=");
            builder.append((Object) this.dateStr);
            builder.append(", author=");
            builder.append(this.author);
            builder.append(", color=");
            builder.append(this.color);
            builder.append(", content=");
            builder.append(this.content);
            builder.append(", cover=");
            builder.append((Object) this.cover);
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
            builder.append((Object) this.subtitle);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", type=");
            // The type value and the closing parenthesis are passed to BuilderEnd.finishWithInt,
            // whose result is returned as the whole string.
            return BuilderEnd.finishWithInt(builder, this.type, ')');
        }
    }

    /**
     * Author record attached to a Data entry; it exposes getters only for iconUrl, jobStr and
     * name.
     */
    public static final class Author implements Serializable {

        @b_2("bgUrl")
        private String bgUrl;

        /**
         * Contact entries for this author; the list takes part in equals and hashCode through the
         * List contract.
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
         * Typed Object, so equality and hashing of this field follow whatever class the stored
         * value has.
         */
        @b_2("lable")
        private Object lable;

        @b_2("name")
        private String name;

        @b_2("paId")
        private String paId;

        /**
         * Also typed Object, so the same holds here as for lable.
         */
        @b_2("uid")
        private Object uid;

        /**
         * Compares all ten fields in declaration order after the identity and type checks; the
         * instanceof test means an AuthorX with identical values is never equal to an Author.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Author)) {
                return false;
            }
            Author author = (Author) obj;
            if (!j_2.a(this.bgUrl, author.bgUrl)) {
                return false;
            }
            if (!j_2.a(this.contacts, author.contacts)) {
                return false;
            }
            if (!j_2.a(this.desc, author.desc)) {
                return false;
            }
            if (!j_2.a(this.iconUrl, author.iconUrl)) {
                return false;
            }
            if (this.job != author.job) {
                return false;
            }
            if (!j_2.a(this.jobStr, author.jobStr)) {
                return false;
            }
            if (!j_2.a(this.lable, author.lable)) {
                return false;
            }
            if (!j_2.a(this.name, author.name)) {
                return false;
            }
            if (!j_2.a(this.paId, author.paId)) {
                return false;
            }
            return j_2.a(this.uid, author.uid);
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getJobStr() {
            return this.jobStr;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Folds the ten fields in declaration order with multiplier 31; job, an int, is added as
         * its own value before the next multiply.
         */
        public final int hashCode() {
            int result = this.bgUrl.hashCode() * 31;
            List<Contact> list = this.contacts;
            result = (result + (list == null ? 0 : list.hashCode())) * 31;
            result = HashSteps.addStringHash(this.desc, result, 31);
            result = (HashSteps.addStringHash(this.iconUrl, result, 31) + this.job) * 31;
            String str = this.jobStr;
            result = (result + (str == null ? 0 : str.hashCode())) * 31;
            // lable and uid contribute the hash of whatever object they hold.
            result = (this.lable.hashCode() + result) * 31;
            result = HashSteps.addStringHash(this.name, result, 31);
            result = HashSteps.addStringHash(this.paId, result, 31);
            return this.uid.hashCode() + result;
        }

        /**
         * Builds the text as Author(bgUrl=..., contacts=..., ..., uid=...), appending the closing
         * parenthesis itself rather than through a helper.
         */
        public final String toString() {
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
            builder.append((Object) this.jobStr);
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
    }

    /**
     * Same ten fields and the same equals, hashCode and toString logic as Author, except that
     * contacts holds ContactX and the type checks use AuthorX.
     */
    public static final class AuthorX implements Serializable {

        @b_2("bgUrl")
        private String bgUrl;

        /**
         * Holds ContactX rather than Contact, so these contacts never compare equal to an Author's
         * contacts even with identical values.
         */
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

        /**
         * Accepts only AuthorX, so equal field values in an Author do not make the two equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthorX)) {
                return false;
            }
            AuthorX authorX = (AuthorX) obj;
            if (!j_2.a(this.bgUrl, authorX.bgUrl)) {
                return false;
            }
            if (!j_2.a(this.contacts, authorX.contacts)) {
                return false;
            }
            if (!j_2.a(this.desc, authorX.desc)) {
                return false;
            }
            if (!j_2.a(this.iconUrl, authorX.iconUrl)) {
                return false;
            }
            if (this.job != authorX.job) {
                return false;
            }
            if (!j_2.a(this.jobStr, authorX.jobStr)) {
                return false;
            }
            if (!j_2.a(this.lable, authorX.lable)) {
                return false;
            }
            if (!j_2.a(this.name, authorX.name)) {
                return false;
            }
            if (!j_2.a(this.paId, authorX.paId)) {
                return false;
            }
            return j_2.a(this.uid, authorX.uid);
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getJobStr() {
            return this.jobStr;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Uses the same formula as Author.hashCode, so an Author and an AuthorX with the same
         * values get the same hash while equals still calls them different.
         */
        public final int hashCode() {
            int result = this.bgUrl.hashCode() * 31;
            List<ContactX> list = this.contacts;
            result = (result + (list == null ? 0 : list.hashCode())) * 31;
            result = HashSteps.addStringHash(this.desc, result, 31);
            result = (HashSteps.addStringHash(this.iconUrl, result, 31) + this.job) * 31;
            String str = this.jobStr;
            result = (result + (str == null ? 0 : str.hashCode())) * 31;
            result = (this.lable.hashCode() + result) * 31;
            result = HashSteps.addStringHash(this.name, result, 31);
            result = HashSteps.addStringHash(this.paId, result, 31);
            return this.uid.hashCode() + result;
        }

        public final String toString() {
            // The prefix is AuthorX( so printed output tells the two author types apart.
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
            builder.append((Object) this.jobStr);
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
    }

    /**
     * Three-field contact entry used by Author.
     */
    public static final class Contact implements Serializable {

        @b_2("icon")
        private String icon;

        @b_2("jump")
        private String jump;

        @b_2("nickName")
        private String nickName;

        /**
         * Compares icon, jump and nickName in that order after the identity and type checks.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Contact)) {
                return false;
            }
            Contact contact = (Contact) obj;
            if (!j_2.a(this.icon, contact.icon)) {
                return false;
            }
            if (!j_2.a(this.jump, contact.jump)) {
                return false;
            }
            return j_2.a(this.nickName, contact.nickName);
        }

        /**
         * Starts from icon's hash times 31, passes that with jump to HashSteps.addStringHash, then
         * adds nickName's hash without a further multiply.
         */
        public final int hashCode() {
            return this.nickName.hashCode() + HashSteps.addStringHash(this.jump, this.icon.hashCode() * 31, 31);
        }

        public final String toString() {
            StringBuilder builder = a_2.d("Contact(icon=");
            builder.append(this.icon);
            builder.append(", jump=");
            builder.append(this.jump);
            builder.append(", nickName=");
            // The nickName value and the closing parenthesis are passed to
            // ResourceItemCallback.finishWithString, which produces the returned text.
            return ResourceItemCallback.finishWithString(builder, this.nickName, ')');
        }
    }

    /**
     * Mirror of Contact used by AuthorX; a ContactX never equals a Contact because of the
     * instanceof check.
     */
    public static final class ContactX implements Serializable {

        @b_2("icon")
        private String icon;

        @b_2("jump")
        private String jump;

        @b_2("nickName")
        private String nickName;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactX)) {
                return false;
            }
            ContactX contactX = (ContactX) obj;
            if (!j_2.a(this.icon, contactX.icon)) {
                return false;
            }
            if (!j_2.a(this.jump, contactX.jump)) {
                return false;
            }
            return j_2.a(this.nickName, contactX.nickName);
        }

        /**
         * Same hash formula as Contact, so matching values hash alike across the two classes.
         */
        public final int hashCode() {
            return this.nickName.hashCode() + HashSteps.addStringHash(this.jump, this.icon.hashCode() * 31, 31);
        }

        public final String toString() {
            StringBuilder builder = a_2.d("ContactX(icon=");
            builder.append(this.icon);
            builder.append(", jump=");
            builder.append(this.jump);
            builder.append(", nickName=");
            return ResourceItemCallback.finishWithString(builder, this.nickName, ')');
        }
    }

    /**
     * Entry in a Data's remd list; it has no dateStr and no nested list, and its id is an Object
     * rather than an int.
     */
    public static final class Remd implements Serializable {

        @b_2("author")
        private AuthorX author;

        @b_2("color")
        private int color;

        @b_2("content")
        private String content;

        @b_2("cover")
        private String cover;

        @b_2("desc")
        private String desc;

        /**
         * Typed Object, so equals compares it through j_2.a and hashCode uses the held object's
         * own hash, unlike the int id in Data.
         */
        @b_2("id")
        private Object id;

        @b_2("paid")
        private String paid;

        @b_2("poid")
        private String poid;

        @b_2("showDate")
        private long showDate;

        @b_2("subtitle")
        private String subtitle;

        @b_2("title")
        private String title;

        @b_2("type")
        private int type;

        /**
         * Compares all twelve fields after the identity and type checks, returning false at the
         * first difference.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Remd)) {
                return false;
            }
            Remd remd = (Remd) obj;
            if (!j_2.a(this.author, remd.author)) {
                return false;
            }
            if (this.color != remd.color) {
                return false;
            }
            if (!j_2.a(this.content, remd.content)) {
                return false;
            }
            if (!j_2.a(this.cover, remd.cover)) {
                return false;
            }
            if (!j_2.a(this.desc, remd.desc)) {
                return false;
            }
            if (!j_2.a(this.id, remd.id)) {
                return false;
            }
            if (!j_2.a(this.paid, remd.paid)) {
                return false;
            }
            if (!j_2.a(this.poid, remd.poid)) {
                return false;
            }
            if (this.showDate != remd.showDate) {
                return false;
            }
            if (!j_2.a(this.subtitle, remd.subtitle)) {
                return false;
            }
            if (!j_2.a(this.title, remd.title)) {
                return false;
            }
            return this.type == remd.type;
        }

        public final AuthorX getAuthor() {
            return this.author;
        }

        public final String getPoid() {
            return this.poid;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * A null author contributes 0; with author null and color 2 the first step gives (0 * 31 +
         * 2) * 31 = 62.
         */
        public final int hashCode() {
            AuthorX authorX = this.author;
            int result = ((authorX == null ? 0 : authorX.hashCode()) * 31 + this.color) * 31;
            result = HashSteps.addStringHash(this.content, result, 31);
            result = HashSteps.addStringHash(this.cover, result, 31);
            result = HashSteps.addStringHash(this.desc, result, 31);
            result = (this.id.hashCode() + result) * 31;
            result = HashSteps.addStringHash(this.paid, result, 31);
            result = HashSteps.addStringHash(this.poid, result, 31);
            long showDate = this.showDate;
            // showDate is folded to an int by XOR-ing its halves, added and multiplied by 31, and
            // that value is the starting point passed in with subtitle.
            result = HashSteps.addStringHash(this.subtitle, (result + (int) ((showDate >>> 32) ^ showDate)) * 31, 31);
            // type is added last with no trailing multiply, matching the pattern in Data.
            return HashSteps.addStringHash(this.title, result, 31) + this.type;
        }

        public final String toString() {
            // Prints the twelve fields in declaration order under the prefix Remd(, then closes
            // through the same helper as Data.
            StringBuilder builder = a_2.d("Remd(author=");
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
            builder.append(", showDate=");
            builder.append(this.showDate);
            builder.append(", subtitle=");
            builder.append(this.subtitle);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", type=");
            return BuilderEnd.finishWithInt(builder, this.type, ')');
        }
    }

    /**
     * No-argument constructor; the list field is initialized before this body runs its superclass
     * call.
     */
    public PainterMainListBean() {
        // Passes a fixed set of arguments to the GlobalBean constructor, so every instance starts
        // from the same inherited state.
        super(null, 0, false, 7, null);
    }

    /**
     * Returns the live list rather than a copy, so callers that add or remove entries change this
     * bean directly.
     */
    public final ArrayList<Data> getData() {
        return this.data;
    }
}
