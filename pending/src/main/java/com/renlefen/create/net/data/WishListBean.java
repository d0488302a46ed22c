/*
 * Holds a wish list as a list of WishData entries. Each entry describes one resource with display
 * strings, two int prices and two int fields isPro and isPlus. The list starts as an empty
 * ArrayList, and getData returns it live. WishData defines equals and hashCode over all nine of
 * its fields, and its toString labels them by Java field name rather than by key string.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.ui.ToStringUtil;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import tc.b_2;

public final class WishListBean extends GlobalBean {

    /**
     * 愿望单
     */
    @b_2("data")
    private List<WishData> data = new ArrayList();

    public final static class WishData {
        /**
         * Several Java names differ from their key strings: discount is discountStr,
         * resourceImageUrl is cover, resourceType is libraryStr, resourceName is name,
         * resourceCurrPrice is sale and resourceRawPrice is original.
         */
        @b_2("discountStr")
        private String discount;
        @b_2("cover")
        private String resourceImageUrl;
        @b_2("libraryStr")
        private String resourceType;
        @b_2("name")
        private String resourceName;
        /**
         * The prices are plain ints, so an absent price reads 0 and cannot be told apart from a
         * real price of 0.
         */
        @b_2("sale")
        private int resourceCurrPrice;
        @b_2("original")
        private int resourceRawPrice;
        @b_2("moId")
        private String moId;
        /**
         * isPro and isPlus likewise read 0 when absent, and equals compares them numerically.
         */
        @b_2("isPro")
        private int isPro;
        @b_2("isPlus")
        private int isPlus;

        public final String toString() {
            StringBuilder builder = a_2.d("WishData(discount=");
            builder.append(this.discount);
            builder.append(", resourceImageUrl=");
            builder.append(this.resourceImageUrl);
            builder.append(", resourceType=");
            builder.append(this.resourceType);
            builder.append(", resourceName=");
            builder.append(this.resourceName);
            builder.append(", resourceCurrPrice=");
            builder.append(this.resourceCurrPrice);
            builder.append(", resourceRawPrice=");
            builder.append(this.resourceRawPrice);
            builder.append(", moId=");
            builder.append(this.moId);
            builder.append(", isPro=");
            builder.append(this.isPro);
            builder.append(", isPlus=");
            // Passes the int isPlus and the closing parenthesis to ToStringUtil.finish, and
            // returns its String result.
            return ToStringUtil.finish(builder, this.isPlus, ')');
        }

        public final String getDiscount() {
            return this.discount;
        }

        public final String getMoId() {
            return this.moId;
        }

        public final int getResourceCurrPrice() {
            return this.resourceCurrPrice;
        }

        public final String getResourceImageUrl() {
            return this.resourceImageUrl;
        }

        public final String getResourceName() {
            return this.resourceName;
        }

        public final boolean equals(Object obj) {
            boolean equal;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WishData)) {
                return false;
            }
            WishData wishData = (WishData) obj;
            // Compares the strings through j_2.a and the ints with !=, checking nine fields in
            // declaration order, the same set that hashCode uses.
            if (!j_2.a(this.discount, wishData.discount) || !j_2.a(this.resourceImageUrl, wishData.resourceImageUrl) || !j_2.a(this.resourceType, wishData.resourceType) || !j_2.a(this.resourceName, wishData.resourceName) || this.resourceCurrPrice != wishData.resourceCurrPrice || this.resourceRawPrice != wishData.resourceRawPrice || !j_2.a(this.moId, wishData.moId) || this.isPro != wishData.isPro || this.isPlus != wishData.isPlus) {
                equal = false;
            } else {
                equal = true;
            }
            if (!equal) {
                return false;
            }
            return true;
        }

        public final int getResourceRawPrice() {
            return this.resourceRawPrice;
        }

        public final String getResourceType() {
            return this.resourceType;
        }

        /**
         * Folds the fields in declaration order with a multiplier of 31, counting null strings as
         * 0 and adding the int prices and indicators as they are. For example, with only
         * resourceCurrPrice = 100 set, the price step gives (100*31+0)*31 = 96100, and the return
         * gives 96100*31*31 = 92352100.
         */
        public final int hashCode() {
            String discount = this.discount;
            int result = (discount == null ? 0 : discount.hashCode()) * 31;
            String resourceImageUrl = this.resourceImageUrl;
            result = (result + (resourceImageUrl == null ? 0 : resourceImageUrl.hashCode())) * 31;
            String resourceType = this.resourceType;
            result = (result + (resourceType == null ? 0 : resourceType.hashCode())) * 31;
            String resourceName = this.resourceName;
            result = (((((result + (resourceName == null ? 0 : resourceName.hashCode())) * 31) + this.resourceCurrPrice) * 31) + this.resourceRawPrice) * 31;
            String moId = this.moId;
            // The hash of moId defaults to 0 when moId is null, matching the inline checks used
            // for the other strings.
            int moIdHash = 0;
            if (moId != null) {
                moIdHash = moId.hashCode();
            }
            return ((((result + moIdHash) * 31) + this.isPro) * 31) + this.isPlus;
        }
    }

    public final List<WishData> getData() {
        return this.data;
    }
}
