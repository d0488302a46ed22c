/*
 * Holds the parsed response for one painter item. Gson fills data from the JSON key "data". Data
 * holds one Author, and that Author holds a list of Contact entries, beside the item's own text,
 * image and numeric fields. Callers read the tree through getters only, and no code here sets a
 * field after parsing. Each nested type gives value equality through equals, hashCode and toString
 * over all its fields. Every class implements Serializable, so a whole bean can be written with
 * Java serialization.
 */
package com.renlefen.create.net.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PainterDetailsBean extends GlobalBean implements Serializable {

    /**
     * Stays null when the JSON has no "data" key, so callers of getData must allow for null.
     */
    @SerializedName("data")
    private Data data;

    /**
     * Passes fixed arguments to GlobalBean; the fields declared in this class get no value here
     * and are set by Gson after construction.
     */
    public PainterDetailsBean() {
        super(null, 0, false, 7, null);
    }

    public final Data getData() {
        return data;
    }

    /**
     * One contact entry of an author: an icon, a jump value and a nickname, each kept as the
     * string received from JSON.
     */
    public static final class Contact implements Serializable {

        @SerializedName("icon")
        private String icon;
        @SerializedName("jump")
        private String jump;
        @SerializedName("nickName")
        private String nickName;

        public final String getIcon() {
            return icon;
        }

        public final String getJump() {
            return jump;
        }

        /**
         * Compares the three fields with Intrinsics.areEqual, which treats two nulls as equal and
         * otherwise calls equals on the first value, so a null field against a non-null one gives
         * false.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Contact)) {
                return false;
            }

            Contact other = (Contact) object;
            if (!Intrinsics.areEqual(this.icon, other.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jump, other.jump)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickName, other.nickName)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields as (icon * 31 + jump) * 31 + nickName over their String hash codes;
         * icon "a", jump "b" and nickName "c" give (97 * 31 + 98) * 31 + 99 = 96354. Each field's
         * hashCode is called directly, so all three must be non-null before a Contact is hashed,
         * for instance before it goes into a HashSet.
         */
        @Override
        public final int hashCode() {
            int result = this.icon.hashCode();
            result = (this.jump.hashCode() + result * 31) * 31;
            result = this.nickName.hashCode() + result;
            return result;
        }

        /**
         * StringBuilder.append prints a null field as the text null, so this never fails on
         * missing values.
         */
        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Contact(icon=");
            sb2.append(this.icon);
            sb2.append(", jump=");
            sb2.append(this.jump);
            sb2.append(", nickName=");
            sb2.append(this.nickName);
            sb2.append(')');
            return sb2.toString();
        }

    }

    /**
     * Painter profile inside Data; its contacts list is compared and hashed element by element
     * through Contact.
     */
    public static final class Author implements Serializable {

        @SerializedName("bgUrl")
        private String bgUrl;
        @SerializedName("contacts")
        private List<Contact> contacts;
        @SerializedName("desc")
        private String desc;
        @SerializedName("iconUrl")
        private String iconUrl;
        /**
         * job and uid are primitives, so a key missing from the JSON leaves them at 0.
         */
        @SerializedName("job")
        private int job;
        @SerializedName("jobStr")
        private String jobStr;
        @SerializedName("lable")
        private String lable;
        @SerializedName("name")
        private String name;
        @SerializedName("paId")
        private String paId;
        @SerializedName("uid")
        private long uid;

        /**
         * Checks fields in declaration order and stops at the first mismatch. The primitives job
         * and uid use ==, and the rest go through Intrinsics.areEqual. contacts compares by
         * List.equals, which walks both lists in order with Contact.equals.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Author)) {
                return false;
            }

            Author other = (Author) object;
            if (!Intrinsics.areEqual(this.bgUrl, other.bgUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contacts, other.contacts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.desc, other.desc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
                return false;
            } else if (this.job != other.job) {
                return false;
            } else if (!Intrinsics.areEqual(this.jobStr, other.jobStr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lable, other.lable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paId, other.paId)) {
                return false;
            } else if (this.uid != other.uid) {
                return false;
            }
            return true;
        }

        public final String getName() {
            return name;
        }

        /**
         * Chains each field into a running total that is multiplied by 31, in the same order as
         * equals. contacts and jobStr may be null and then count as 0. bgUrl, desc, iconUrl,
         * lable, name and paId are dereferenced, so they must all be set.
         */
        @Override
        public final int hashCode() {
            int bgUrlHash = bgUrl.hashCode() * 31;
            int contactHash = (bgUrlHash + (contacts == null ? 0 : contacts.hashCode())) * 31;
            int descHash = (desc.hashCode() + contactHash) * 31;
            int jobHash = ((iconUrl.hashCode() + descHash) * 31 + job) * 31;
            int jobStrHash = (jobHash + (jobStr != null ? jobStr.hashCode() : 0)) * 31;
            int labelHash = (lable.hashCode() + jobStrHash) * 31;
            int nameHash = (name.hashCode() + labelHash) * 31;
            int paIdHash = (paId.hashCode() + nameHash) * 31;
            // Folds the 64-bit uid into an int by xoring its high half into its low half, which is
            // the value Long.hashCode gives; uid 4294967296 yields 4294967296 ^ 1, which casts to
            // the int 1.
            int uidHash = (int) (uid ^ (uid >>> 32));

            // The uid part is added last without the further multiply by 31 that the earlier steps
            // get.
            return paIdHash + uidHash;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Author(bgUrl=");
            sb2.append(bgUrl);
            sb2.append(", contacts=");
            sb2.append(contacts);
            sb2.append(", desc=");
            sb2.append(desc);
            sb2.append(", iconUrl=");
            sb2.append(iconUrl);
            sb2.append(", job=");
            sb2.append(job);
            sb2.append(", jobStr=");
            sb2.append(jobStr);
            sb2.append(", lable=");
            sb2.append(lable);
            sb2.append(", name=");
            sb2.append(name);
            sb2.append(", paId=");
            sb2.append(paId);
            sb2.append(", uid=");
            sb2.append(uid);
            sb2.append(')');
            return sb2.toString();
        }

        public final String getIconUrl() {
            return iconUrl;
        }

        /**
         * Returns the stored list itself, so a caller that changes it also changes this Author's
         * equals and hashCode results.
         */
        public final List<Contact> getContacts() {
            return contacts;
        }

        public final String getJobStr() {
            return jobStr;
        }
    }

    /**
     * The painter item itself: its author plus its text, image, date and numeric fields.
     */
    public static final class Data implements Serializable {

        @SerializedName("author")
        private Author author;
        @SerializedName("color")
        private int color;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        @SerializedName("coverTag")
        private String coverTag;
        @SerializedName("desc")
        private String desc;
        @SerializedName("id")
        private long id;
        @SerializedName("paid")
        private String paid;
        @SerializedName("poid")
        private String poid;
        /**
         * Typed as Object, so its runtime class is whatever Gson picks for the JSON value, and
         * equals and hashCode follow that class.
         */
        @SerializedName("remd")
        private Object remd;
        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("showDate")
        private long showDate;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;

        /**
         * Compares all fifteen fields, starting with coverTag and ending with shareUrl rather than
         * in declaration order. The four primitives color, id, showDate and type use ==, and the
         * rest use the null-safe Intrinsics.areEqual.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Data)) {
                return false;
            }

            Data other = (Data) object;
            if (!Intrinsics.areEqual(this.coverTag, other.coverTag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.author, other.author)) {
                return false;
            } else if (this.color != other.color) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cover, other.cover)) {
                return false;
            } else if (!Intrinsics.areEqual(this.desc, other.desc)) {
                return false;
            } else if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.paid, other.paid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.poid, other.poid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remd, other.remd)) {
                return false;
            } else if (this.showDate != other.showDate) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (this.type != other.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.shareUrl, other.shareUrl)) {
                return false;
            }
            return true;
        }

        public final Author getAuthor() {
            return author;
        }

        public final String getContent() {
            return content;
        }

        public final String getCover() {
            return cover;
        }

        public final String getCoverTag() {
            return coverTag;
        }

        public final String getShareUrl() {
            return shareUrl;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Uses the same field order as equals and toString. Only coverTag and shareUrl are checked
         * for null. author, content, cover, desc, paid, poid, remd, subtitle and title are
         * dereferenced, so every one of them must be set before hashing.
         */
        @Override
        public final int hashCode() {
            int coverTagHash = (coverTag == null ? 0 : coverTag.hashCode()) * 31;
            int colorHash = ((author.hashCode() + coverTagHash) * 31 + color) * 31;
            int contentHash = (content.hashCode() + colorHash) * 31;
            int coverHash = (cover.hashCode() + contentHash) * 31;
            int descHash = (desc.hashCode() + coverHash) * 31;
            // id here, and showDate below, are folded to int as Long.hashCode does and added to a
            // total that was already multiplied by 31, then the sum is multiplied by 31 again.
            int idHash = (int) (id ^ (id >>> 32));
            int paidHash = (paid.hashCode() + (descHash + idHash) * 31) * 31;
            int poidHash = (poid.hashCode() + paidHash) * 31;
            int remdHash = (remd.hashCode() + poidHash) * 31;
            int showDateHash = (int) (showDate ^ (showDate >>> 32));
            int subTitleHash = (subtitle.hashCode() + (remdHash + showDateHash) * 31) * 31;
            int hashCode = ((title.hashCode() + subTitleHash) * 31 + type) * 31;

            // shareUrl comes last and is added without a trailing multiply, and a null shareUrl
            // adds 0.
            return hashCode + (shareUrl != null ? shareUrl.hashCode() : 0);
        }

        /**
         * Appends author through its own toString, so the text nests Author(...) and, inside it,
         * the list of Contact(...) entries.
         */
        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Data(coverTag=");
            sb2.append(coverTag);
            sb2.append(", author=");
            sb2.append(author);
            sb2.append(", color=");
            sb2.append(color);
            sb2.append(", content=");
            sb2.append(content);
            sb2.append(", cover=");
            sb2.append(cover);
            sb2.append(", desc=");
            sb2.append(desc);
            sb2.append(", id=");
            sb2.append(id);
            sb2.append(", paid=");
            sb2.append(paid);
            sb2.append(", poid=");
            sb2.append(poid);
            sb2.append(", remd=");
            sb2.append(remd);
            sb2.append(", showDate=");
            sb2.append(showDate);
            sb2.append(", subtitle=");
            sb2.append(subtitle);
            sb2.append(", title=");
            sb2.append(title);
            sb2.append(", type=");
            sb2.append(type);
            sb2.append(", shareUrl=");
            sb2.append(shareUrl);
            sb2.append(')');
            return sb2.toString();
        }
    }
}
