/*
 * Holds the parsed painter home response: Gson fills data from the "data" key, Data wraps one
 * Author, and Author carries a list of Contact entries. These types do not implement Serializable,
 * and the only accessor they expose is Author.getName. Every field of Data, Author and Contact is
 * a reference type, and their equals, hashCode and toString accept null in any field, so a partial
 * JSON object still compares, hashes and prints.
 */
package com.renlefen.create.net.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PainterHomeBean extends GlobalBean {

    @SerializedName("data")
    private Data data;

    /**
     * Passes fixed arguments to GlobalBean; data stays null until Gson sets it from the response.
     */
    public PainterHomeBean() {
        super(null, 0, false, 7, null);
    }

    public static final class Data {

        @SerializedName("author")
        private Author author;

        /**
         * Two Data objects are equal when both authors are null or when Author.equals holds
         * between them.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Data)) {
                return false;
            }

            Data other = (Data) object;
            if (!Intrinsics.areEqual(this.author, other.author)) {
                return false;
            }
            return true;
        }

        /**
         * Accepts a null author, as equals and toString do.
         */
        @Override
        public final int hashCode() {
            return author == null ? 0 : author.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Data(author=");
            sb2.append(author);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Reads the same JSON keys as the detail bean's Author, but job is a boxed Integer, uid an
     * Object and contacts an ArrayList, so a missing key stays null instead of 0.
     */
    public static final class Author {

        @SerializedName("bgUrl")
        private String bgUrl;
        @SerializedName("contacts")
        private ArrayList<Contact> contacts;
        @SerializedName("desc")
        private String desc;
        @SerializedName("iconUrl")
        private String iconUrl;
        @SerializedName("job")
        private Integer job;
        @SerializedName("jobStr")
        private String jobStr;
        @SerializedName("lable")
        private String lable;
        @SerializedName("name")
        private String name;
        @SerializedName("paId")
        private String paId;
        /**
         * Its runtime class is chosen by Gson from the JSON value, so a uid sent as a number does
         * not equal the same digits sent as a string.
         */
        @SerializedName("uid")
        private Object uid;

        /**
         * Compares all ten fields in declaration order through Intrinsics.areEqual, so job
         * compares as Integer objects and uid by the equals of its runtime class.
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
            } else if (!Intrinsics.areEqual(this.job, other.job)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jobStr, other.jobStr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lable, other.lable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paId, other.paId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uid, other.uid)) {
                return false;
            }
            return true;
        }

        public final String getName() {
            return name;
        }

        /**
         * Null-tolerant for every field, as equals is.
         */
        @Override
        public final int hashCode() {
            // Each step adds a field's hash, or 0 for null, and multiplies the total by 31; uid is
            // added last with no multiply, so an Author with every field null hashes to 0.
            int bgUrlHash = (bgUrl == null ? 0 : bgUrl.hashCode()) * 31;
            int contactHash = (bgUrlHash + (contacts == null ? 0 : contacts.hashCode())) * 31;
            int descHash = (contactHash + (desc == null ? 0 : desc.hashCode())) * 31;
            int iconHash = ((iconUrl == null ? 0 : iconUrl.hashCode()) + descHash) * 31;
            int jobHash = (iconHash + (job == null ? 0 : job.hashCode())) * 31;
            int jobStrHash = (jobHash + (jobStr == null ? 0 : jobStr.hashCode())) * 31;
            int labelHash = (jobStrHash + (lable != null ? lable.hashCode() : 0)) * 31;
            int nameHash = ((name == null ? 0 : name.hashCode()) + labelHash) * 31;
            int paIdHash = ((paId == null ? 0 : paId.hashCode()) + nameHash) * 31;

            return (uid == null ? 0 : uid.hashCode()) + paIdHash;
        }

        /**
         * The (Object) casts send those fields to append(Object), which prints a null as the text
         * null, the same as append(String) does.
         */
        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Author(bgUrl=");
            sb2.append((Object) bgUrl);
            sb2.append(", contacts=");
            sb2.append(contacts);
            sb2.append(", desc=");
            sb2.append((Object) desc);
            sb2.append(", iconUrl=");
            sb2.append(iconUrl);
            sb2.append(", job=");
            sb2.append(job);
            sb2.append(", jobStr=");
            sb2.append((Object) jobStr);
            sb2.append(", lable=");
            sb2.append((Object) lable);
            sb2.append(", name=");
            sb2.append(name);
            sb2.append(", paId=");
            sb2.append(paId);
            sb2.append(", uid=");
            sb2.append(uid);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * One contact of the home Author, read from the same three keys as in the detail bean.
     */
    public static final class Contact {

        @SerializedName("icon")
        private String icon;
        @SerializedName("jump")
        private String jump;
        @SerializedName("nickName")
        private String nickName;

        /**
         * Null-safe field by field, so two contacts whose fields are all null are equal.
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
         * All three fields may be null here, as in equals.
         */
        @Override
        public final int hashCode() {
            // Folds to (icon * 31 + jump) * 31 + nickName with null counted as 0; icon null, jump
            // "b" and nickName null give (0 * 31 + 98) * 31 + 0 = 3038.
            int result = this.icon == null ? 0 : this.icon.hashCode();
            result = ((this.jump == null ? 0 : this.jump.hashCode()) + result * 31) * 31;
            result = (this.nickName == null ? 0 : this.nickName.hashCode()) + result;
            return result;
        }

        /**
         * A null field prints as the text null, so the output always has all three labels.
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
}
