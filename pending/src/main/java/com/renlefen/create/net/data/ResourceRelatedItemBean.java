/*
 * Models a server reply about one target resource and the resources related to it, with each level
 * held in its own small immutable value class. ResourceRelatedItemBean holds a
 * ResourceRelatedData. That pairs a single ResourceTargetItem with a ResourceRelatedInner, whose
 * list holds ResourceRelatedItem entries. Each value class builds toString, hashCode and equals
 * from every field it declares, so two instances with the same field values compare equal. The
 * shown constructors only set defaults, and no shown code writes a field after construction. Every
 * field is marked with a b_2 annotation whose key can differ from the Java name, such as open for
 * openStatus or sale for salePrice.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import hashing.HashCodes;

import helpers.ResourceItemCallback;

import java.util.ArrayList;
import java.util.List;

import kh.e_2;
import kh.j_2;

import tc.b_2;

/**
 * Adds only the data member to GlobalBean and passes fixed arguments to the superclass
 * constructor.
 */
public final class ResourceRelatedItemBean extends GlobalBean{

    /**
     * Neither final nor initialized, so it starts as null and no shown code assigns it; callers of
     * getData() must handle null.
     */
    @b_2("data")
    private ResourceRelatedData data;

    public ResourceRelatedItemBean() {
        super(null, 0, false, 7, null);
    }

    public final ResourceRelatedData getData() {
        return data;
    }


    /**
     * Note the annotation keys: mold sits on resourceTarget, while target sits on
     * resourceRelatedItem.
     */
    public static final class ResourceRelatedData {

        @b_2("mold")
        private final ResourceTargetItem resourceTarget;

        @b_2("target")
        private final ResourceRelatedInner resourceRelatedItem;

        /**
         * resourceTarget is left null, but resourceRelatedItem always gets a new
         * ResourceRelatedInner with an empty list, so that field can be used without a null check.
         */
        public ResourceRelatedData() {
            this.resourceTarget = null;
            this.resourceRelatedItem = new ResourceRelatedInner((List)null, 1, (e_2)null);
        }

        public final ResourceTargetItem getResourceTarget() {
            return this.resourceTarget;
        }

        public final ResourceRelatedInner getResourceRelatedItem() {
            return this.resourceRelatedItem;
        }

        @Override
        public final String toString() {
            return a_2.d("ResourceRelatedData(resourceTarget=").append(this.resourceTarget).append(", resourceRelatedItem=")
                    .append(this.resourceRelatedItem).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // resourceTarget may be null and then contributes 0, while resourceRelatedItem is
            // hashed directly because the constructor never leaves it null. With the defaults this
            // gives 0 * 31 + 1 = 1, since the empty related list hashes to 1.
            int result = this.resourceTarget == null ? 0 : this.resourceTarget.hashCode();
            result = result * 31 + this.resourceRelatedItem.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            // Returns true at once for the same instance; otherwise the other object must be a
            // ResourceRelatedData and both fields must pass j_2.a. These are the same two fields
            // that hashCode uses.
            if(this != other) {
                if(other instanceof ResourceRelatedData) {
                    ResourceRelatedData data = (ResourceRelatedData)other;
                    if(j_2.a(this.resourceTarget, data.resourceTarget) && j_2.a(this.resourceRelatedItem, data.resourceRelatedItem)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }
    }


    /**
     * Wraps the list of related items under the key prepList; the list is never null because both
     * constructors create a new empty ArrayList.
     */
    public static final class ResourceRelatedInner {
        @b_2("prepList")
        private final List<ResourceRelatedItem> prepList;

        public ResourceRelatedInner() {
            this.prepList = new ArrayList();
        }

        // Default-argument constructor: the arguments are ignored and an empty list is used.
        public ResourceRelatedInner(List list, int mask, e_2 marker) {
            this.prepList = new ArrayList();
        }

        /**
         * Returns the live list, not a copy. Adding or removing entries through it changes this
         * object's hashCode and equals, so do not change it while the object sits in a hash-based
         * collection.
         */
        public final List<ResourceRelatedItem> getPrepList() {
            return this.prepList;
        }

        @Override
        public final String toString() {
            return a_2.d("ResourceRelatedInner(prepList=").append(this.prepList).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Delegates to the list, so lists with equal elements give equal hashes; an empty list
            // hashes to 1.
            return this.prepList.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if(this != other) {
                if(other instanceof ResourceRelatedInner) {
                    ResourceRelatedInner inner = (ResourceRelatedInner)other;
                    if(j_2.a(this.prepList, inner.prepList)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }
    }


    /**
     * Describes the target resource. Every field is final and set by the no-argument constructor,
     * with all strings non-null.
     */
    public static final class ResourceTargetItem {

        @b_2("cover")
        private final String cover;

        @b_2("func")
        private final int func;

        @b_2("gift")
        private final String gift;

        @b_2("isHave")
        private final int isHave;

        /**
         * Defaults to -1 rather than 0, as state does, so a default item does not compare equal to
         * one whose openStatus or state is 0.
         */
        @b_2("open")
        private final int openStatus;

        @b_2("sale")
        private final int salePrice;

        @b_2("original")
        private final int originalPrice;

        @b_2("state")
        private final int state;

        @b_2("moId")
        private final String moId;

        @b_2("name")
        private final String resourceName;

        @b_2("snId")
        private final String snId;

        public ResourceTargetItem() {
            this.cover = "";
            this.func = 0;
            this.gift = "";
            this.isHave = 0;
            this.openStatus = -1;
            this.salePrice = 0;
            this.originalPrice = 0;
            this.state = -1;
            this.moId = "";
            this.resourceName = "";
            this.snId = "";
        }

        public final String getCover() {
            return this.cover;
        }

        /**
         * Returns the raw int stored under the isHave key, not a boolean; the default is 0.
         */
        public final int isHave() {
            return this.isHave;
        }

        public final int getSalePrice() {
            return this.salePrice;
        }

        public final int getOriginalPrice() {
            return this.originalPrice;
        }

        public final String getMoId() {
            return this.moId;
        }

        public final String getResourceName() {
            return this.resourceName;
        }

        public final String getSnId() {
            return this.snId;
        }

        @Override
        public final String toString() {
            // Lists all eleven fields in declaration order; the snId value and the closing
            // parenthesis go to ResourceItemCallback.appendAndBuild rather than being appended
            // inline.
            return ResourceItemCallback.appendAndBuild(a_2.d("ResourceTargetItem(cover=").append(this.cover).append(", func=").append(this.func)
                    .append(", gift=").append(this.gift).append(", isHave=").append(this.isHave).append(", openStatus=")
                    .append(this.openStatus).append(", salePrice=").append(this.salePrice).append(", originalPrice=")
                    .append(this.originalPrice).append(", state=").append(this.state).append(", moId=").append(this.moId)
                    .append(", resourceName=").append(this.resourceName).append(", snId="), this.snId, ')');
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31, calling cover.hashCode()
            // and snId.hashCode() directly, so both must stay non-null; the constructor sets them
            // that way. For example, if cover hashed to 2 and func were 3, this step gives (2 * 31
            // + 3) * 31 = 2015.
            int result = (this.cover.hashCode() * 31 + this.func) * 31;
            // Each int is added and the running total is multiplied by 31 before the next field,
            // so position matters: swapping the salePrice and originalPrice values changes the
            // hash even though the sum is the same.
            result = (((((HashCodes.mix(this.gift, result, 31) + this.isHave) * 31 + this.openStatus) * 31 + this.salePrice) * 31
                    + this.originalPrice) * 31 + this.state) * 31;
            result = HashCodes.mix(this.moId, result, 31);
            result = HashCodes.mix(this.resourceName, result, 31);
            // snId is added last with no further multiply, so it is the lowest-weight term.
            return this.snId.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            // Checks the same eleven fields that hashCode uses, in the same order, and returns
            // false at the first mismatch. Ints are compared with ==, strings through j_2.a.
            // Keeping this field set identical to hashCode's is what keeps equal objects hashing
            // alike, so change both together.
            if(this != other) {
                if(other instanceof ResourceTargetItem) {
                    ResourceTargetItem item = (ResourceTargetItem)other;
                    if(j_2.a(this.cover, item.cover)) {
                        if(this.func == item.func) {
                            if(j_2.a(this.gift, item.gift)) {
                                if(this.isHave == item.isHave) {
                                    if(this.openStatus == item.openStatus) {
                                        if(this.salePrice == item.salePrice) {
                                            if(this.originalPrice == item.originalPrice) {
                                                if(this.state == item.state) {
                                                    if(j_2.a(this.moId, item.moId)) {
                                                        if(j_2.a(this.resourceName, item.resourceName)) {
                                                            if(j_2.a(this.snId, item.snId)) {
                                                                return true;
                                                            }

                                                            return false;
                                                        }

                                                        return false;
                                                    }

                                                    return false;
                                                }

                                                return false;
                                            }

                                            return false;
                                        }

                                        return false;
                                    }

                                    return false;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }
    }

    /**
     * Has the same fields and defaults as ResourceTargetItem plus moldTypeStr. Each class's equals
     * checks its own type, so an instance of one never compares equal to an instance of the other.
     */
    public static final class ResourceRelatedItem {
        @b_2("cover")
        private final String cover;
        @b_2("func")
        private final int func;
        @b_2("gift")
        private final String gift;
        @b_2("isHave")
        private final int isHave;
        @b_2("open")
        private final int openStatus;
        @b_2("sale")
        private final int salePrice;
        @b_2("original")
        private final int originalPrice;
        @b_2("state")
        private final int state;
        @b_2("moId")
        private final String moId;

        @b_2("name")
        private final String resourceName;

        @b_2("snId")
        private final String snId;

        /**
         * Set to an empty string by the constructor and hashed directly in hashCode, so it must
         * stay non-null.
         */
        @b_2("moldTypeStr")
        private final String moldTypeStr;

        public ResourceRelatedItem() {
            this.moldTypeStr = "";
            this.cover = "";
            this.func = 0;
            this.gift = "";
            this.isHave = 0;
            this.openStatus = -1;
            this.salePrice = 0;
            this.originalPrice = 0;
            this.state = -1;
            this.moId = "";
            this.resourceName = "";
            this.snId = "";
        }

        public final String getCover() {
            return this.cover;
        }

        public final int getFunc() {
            return this.func;
        }

        public final int isHave() {
            return this.isHave;
        }

        public final int getOpenStatus() {
            return this.openStatus;
        }

        public final int getSalePrice() {
            return this.salePrice;
        }

        public final int getOriginalPrice() {
            return this.originalPrice;
        }

        public final String getResourceName() {
            return this.resourceName;
        }

        @Override
        public final String toString() {
            // Puts moldTypeStr first, matching the order used by hashCode and equals rather than
            // where the field is declared.
            return ResourceItemCallback.appendAndBuild(a_2.d("ResourceRelatedItem(moldTypeStr=").append(this.moldTypeStr).append(", cover=").append(this.cover)
                    .append(", func=").append(this.func).append(", gift=").append(this.gift).append(", isHave=").append(this.isHave)
                    .append(", openStatus=").append(this.openStatus).append(", salePrice=").append(this.salePrice)
                    .append(", originalPrice=").append(this.originalPrice).append(", state=").append(this.state).append(", moId=")
                    .append(this.moId).append(", resourceName=").append(this.resourceName).append(", snId="), this.snId, ')');
        }

        @Override
        public final int hashCode() {
            // Seeds the hash from moldTypeStr, then folds the remaining fields exactly as
            // ResourceTargetItem does; for example, a moldTypeStr hash of 2 gives a starting
            // result of 62.
            int result = this.moldTypeStr.hashCode() * 31;
            result = (HashCodes.mix(this.cover, result, 31) + this.func) * 31;
            result = (((((HashCodes.mix(this.gift, result, 31) + this.isHave) * 31 + this.openStatus) * 31 + this.salePrice) * 31
                    + this.originalPrice) * 31 + this.state) * 31;
            result = HashCodes.mix(this.moId, result, 31);
            result = HashCodes.mix(this.resourceName, result, 31);
            return this.snId.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            // Checks moldTypeStr first, then the same eleven fields as ResourceTargetItem in the
            // same order, and stops at the first mismatch.
            if(this != other) {
                if(other instanceof ResourceRelatedItem) {
                    ResourceRelatedItem item = (ResourceRelatedItem)other;
                    if(j_2.a(this.moldTypeStr, item.moldTypeStr)) {
                        if(j_2.a(this.cover, item.cover)) {
                            if(this.func == item.func) {
                                if(j_2.a(this.gift, item.gift)) {
                                    if(this.isHave == item.isHave) {
                                        if(this.openStatus == item.openStatus) {
                                            if(this.salePrice == item.salePrice) {
                                                if(this.originalPrice == item.originalPrice) {
                                                    if(this.state == item.state) {
                                                        if(j_2.a(this.moId, item.moId)) {
                                                            if(j_2.a(this.resourceName, item.resourceName)) {
                                                                if(j_2.a(this.snId, item.snId)) {
                                                                    return true;
                                                                }

                                                                return false;
                                                            }

                                                            return false;
                                                        }

                                                        return false;
                                                    }

                                                    return false;
                                                }

                                                return false;
                                            }

                                            return false;
                                        }

                                        return false;
                                    }

                                    return false;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }
    }
}
