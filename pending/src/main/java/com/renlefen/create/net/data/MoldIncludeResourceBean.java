/*
 * Models a nested response: a GlobalBean whose "data" holds a MoldIncludeResRootData, whose
 * "target" holds a MoldIncludeResImgData, whose "resourceImg" list holds MoldIncludeOuter entries.
 * Each MoldIncludeOuter has "groups" of MoldIncludeResChild, and each of those carries "imgs" of
 * MoldIncludeResImg. The outer three levels build their child object or list in their
 * constructors, so a caller can walk from getData to getTarget to getResources without a null
 * check at those steps. The two innermost types leave their fields unset, so their titles, images
 * and lists may be null. Each of the five nested types defines equals, hashCode and toString from
 * its own fields.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import text.ResourceItemCallback;

import java.util.ArrayList;
import java.util.List;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

import hashing.HashUtil;

import annotations.SerializedName;

public final class MoldIncludeResourceBean extends GlobalBean {

    /**
     * The field is final and built in the constructor, so getData returns a root object rather
     * than null for an instance made here.
     */
    @SerializedName("data")
    private final MoldIncludeResRootData data;

    public MoldIncludeResourceBean() {
        super(null, 0, false, 7, null);
        this.data = new MoldIncludeResRootData(null, 1, null);
    }

    public final MoldIncludeResRootData getData() {
        return this.data;
    }

    /**
     * Middle level holding one target; it is equal to another instance exactly when the targets
     * are equal, and its hash is the target's hash, so equals and hashCode agree.
     */
    public static final class MoldIncludeResRootData {

        @SerializedName("target")
        private final MoldIncludeResImgData target;

        public MoldIncludeResRootData() {
            this(null, 1, null);
        }

        // The passed target and mask are ignored; target always starts empty.
        public MoldIncludeResRootData(MoldIncludeResImgData moldIncludeResImgData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            MoldIncludeResImgData emptyTarget = new MoldIncludeResImgData(null, 1, null);
            this.target = emptyTarget;
        }

        public final MoldIncludeResImgData getTarget() {
            return this.target;
        }

        @Override
        public final int hashCode() {
            // Both constructors set target, so this delegation has an object to call.
            return this.target.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false without a cast.
            if (!(other instanceof MoldIncludeResRootData)) {
                return false;
            }
            MoldIncludeResRootData moldIncludeResRootData = (MoldIncludeResRootData) other;
            if (!Intrinsics.areEqual(this.target, moldIncludeResRootData.target)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return a_2.d("MoldIncludeResRootData(target=").append(this.target).append(')').toString();
        }
    }

    /**
     * Holds the list read under "resourceImg"; hash and equality are those of the list, so two
     * instances match when their lists hold equal entries in the same order.
     */
    public static final class MoldIncludeResImgData {

        @SerializedName("resourceImg")
        private final List<MoldIncludeOuter> resources;

        public MoldIncludeResImgData() {
            this(null, 1, null);
        }

        // The passed list and mask are ignored; resources always start empty.
        public MoldIncludeResImgData(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            ArrayList arrayList = new ArrayList();
            this.resources = arrayList;
        }

        public final List<MoldIncludeOuter> getResources() {
            return this.resources;
        }

        @Override
        public final int hashCode() {
            return this.resources.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoldIncludeResImgData)) {
                return false;
            }
            MoldIncludeResImgData moldIncludeResImgData = (MoldIncludeResImgData) other;
            if (!Intrinsics.areEqual(this.resources, moldIncludeResImgData.resources)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return a_2.d("MoldIncludeResImgData(resources=").append(this.resources).append(')').toString();
        }

    }

    /**
     * One top-level entry: title comes from "desc", icon from "icon" and the child groups from
     * "groups". The no-argument constructor sets both strings to empty and the list to a new empty
     * list, so none of the three starts null.
     */
    public static final class MoldIncludeOuter {

        @SerializedName("desc")
        private final String title;

        @SerializedName("icon")
        private final String icon;

        @SerializedName("groups")
        private final List<MoldIncludeResChild> group;

        public MoldIncludeOuter() {
            ArrayList arrayList = new ArrayList();
            this.title = "";
            this.icon = "";
            this.group = arrayList;
        }

        public final List<MoldIncludeResChild> getGroup() {
            return this.group;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public final int hashCode() {
            // Adds the group list's hash to the value HashUtil.combine builds from icon, 31 times
            // the title's hash and 31; title.hashCode() is called directly, so the title must be
            // non-null here.
            return this.group.hashCode() + HashUtil.combine(this.icon, this.title.hashCode() * 31, 31);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoldIncludeOuter)) {
                return false;
            }
            MoldIncludeOuter moldIncludeOuter = (MoldIncludeOuter) other;
            // Compares title, then icon, then group, returning false at the first mismatch; these
            // are the same three fields hashCode reads.
            if (!Intrinsics.areEqual(this.title, moldIncludeOuter.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, moldIncludeOuter.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.group, moldIncludeOuter.group)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // Prints title, icon and group in the same order equals compares them.
            return a_2.d("MoldIncludeOuter(title=").append(this.title).append(", icon=").append(this.icon).append(", group=")
                    .append(this.group).append(')').toString();
        }

    }

    /**
     * A named group whose title comes from "dname" and whose images come from "imgs"; both fields
     * are non-final with no initializer, so they stay null until filled in and either getter may
     * return null.
     */
    public static final class MoldIncludeResChild {

        @SerializedName("dname")
        private String title;

        @SerializedName("imgs")
        private List<MoldIncludeResImg> img;

        public final List<MoldIncludeResImg> getImg() {
            return this.img;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public final int hashCode() {
            // A null img or title hashes as 0. Example: a
            // title hash of 3 and an empty img list (hash 1) give 1 + 3*31 = 94.
            return (this.img == null ? 0 : this.img.hashCode()) + ((this.title == null ? 0 : this.title.hashCode()) * 31);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoldIncludeResChild)) {
                return false;
            }
            MoldIncludeResChild moldIncludeResChild = (MoldIncludeResChild) other;
            // Title is compared before img, and both must match for the result to be true.
            if (!Intrinsics.areEqual(this.title, moldIncludeResChild.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.img, moldIncludeResChild.img)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return a_2.d("MoldIncludeResChild(title=").append(this.title).append(", img=").append(this.img).append(')').toString();
        }

    }

    /**
     * A single image entry: img holds the value read under "url" and title the one under "dname";
     * both are unset until filled in, as in MoldIncludeResChild.
     */
    public static final class MoldIncludeResImg {

        @SerializedName("url")
        private String img;

        @SerializedName("dname")
        private String title;

        public final String getImg() {
            return this.img;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public final String toString() {
            // The text form lists img before title, the same order equals uses.
            StringBuilder builder = a_2.d("MoldIncludeResImg(img=");
            builder.append((Object) this.img);
            builder.append(", title=");
            return ResourceItemCallback.appendAndClose(builder, this.title, ')');
        }

        @Override
        public final int hashCode() {
            // A null field hashes as 0. Example: an img hash of 2 and a title hash of 5
            // give 5 + 2*31 = 67.
            return (this.title == null ? 0 : this.title.hashCode()) + ((this.img == null ? 0 : this.img.hashCode()) * 31);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoldIncludeResImg)) {
                return false;
            }
            MoldIncludeResImg moldIncludeResImg = (MoldIncludeResImg) other;
            // Equality checks img then title, while hashCode weights img by 31 and adds the
            // title's hash; both methods read the same two fields.
            if (!Intrinsics.areEqual(this.img, moldIncludeResImg.img)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, moldIncludeResImg.title)) {
                return false;
            }
            return true;
        }

    }

}
