/*
 * Holds a list of address records, each a value object whose equality, hash and text form cover
 * the same sixteen fields. The outer bean extends GlobalBean and owns one list created empty at
 * construction. getData hands back that same list instance, so whatever fills or changes it is
 * seen by every caller. Address keeps its fields private, with read access to only some of them,
 * and equals and hashCode agree because both read the same field set.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import callback.ResourceItemCallback;

import hashing.HashCodes;

import java.util.ArrayList;

import kh.j_2;

import tc.b_2;

public final class InviteAddressListBean extends GlobalBean {

    @b_2("data")
    private final ArrayList<InviteAddressListBean.Address> data = new ArrayList<>();

    public InviteAddressListBean() {
        super(null, 0, false, 7, null);
    }

    public final ArrayList<InviteAddressListBean.Address> getData() {
        return this.data;
    }

    public static final class Address {

        @b_2("area")
        private String area;

        @b_2("city")
        private String city;

        @b_2("country")
        private String country;

        @b_2("createTime")
        private String createTime;

        @b_2("id")
        private int id;

        @b_2("key")
        private String key;

        @b_2("province")
        private String province;

        @b_2("realName")
        private String realName;

        @b_2("street")
        private String street;

        @b_2("tel")
        private String tel;

        @b_2("tel2")
        private String tel2;

        @b_2("tel2Area")
        private String tel2Area;

        @b_2("telArea")
        private String telArea;

        @b_2("uid")
        private long uid;

        @b_2("updateTime")
        private String updateTime;

        @b_2("zip")
        private String zip;

        @Override
        public final int hashCode() {
            // Folds the fields in a fixed order, multiplying the running value by 31 before each
            // one, starting from area (a null area counts as 0); id is added as a plain int
            // between createTime and province.
            int hashCodeC = HashCodes.combine(this.tel2Area, HashCodes.combine(this.tel2, HashCodes.combine(this.tel, HashCodes.combine(this.street, HashCodes.combine(this.realName, HashCodes.combine(this.province, (HashCodes.combine(this.createTime, HashCodes.combine(this.country, HashCodes.combine(this.city, (this.area == null ? 0 : this.area.hashCode()) * 31, 31), 31), 31) + this.id) * 31, 31), 31), 31), 31), 31), 31);
            String str = this.telArea;
            // uid is folded as the XOR of its high and low 32 bits, as Long.hashCode does; for uid
            // = 4294967297 (2^32 + 1) the high and low words are both 1, so it contributes 0.
            long j = this.uid;
            // key is added last without a following multiply, so it shifts the result by exactly
            // its own hash, or by nothing when key is null.
            return (this.key == null ? 0 : this.key.hashCode()) + HashCodes.combine(this.zip, HashCodes.combine(this.updateTime, ((((hashCodeC + (str == null ? 0 : str.hashCode())) * 31) + ((int) (j ^ (j >>> 32)))) * 31), 31), 31);
        }

        @Override
        public final String toString() {
            // Fields appear in the same order as in equals, with key last and the text closed by a
            // parenthesis.
            StringBuilder sbD = a_2.d("Address(area=");
            sbD.append(this.area);
            sbD.append(", city=");
            sbD.append(this.city);
            sbD.append(", country=");
            sbD.append(this.country);
            sbD.append(", createTime=");
            sbD.append(this.createTime);
            sbD.append(", id=");
            sbD.append(this.id);
            sbD.append(", province=");
            sbD.append(this.province);
            sbD.append(", realName=");
            sbD.append(this.realName);
            sbD.append(", street=");
            sbD.append(this.street);
            sbD.append(", tel=");
            sbD.append(this.tel);
            sbD.append(", tel2=");
            sbD.append(this.tel2);
            sbD.append(", tel2Area=");
            sbD.append(this.tel2Area);
            sbD.append(", telArea=");
            sbD.append(this.telArea);
            sbD.append(", uid=");
            sbD.append(this.uid);
            sbD.append(", updateTime=");
            sbD.append(this.updateTime);
            sbD.append(", zip=");
            sbD.append(this.zip);
            sbD.append(", key=");
            return ResourceItemCallback.appendClosing(sbD, this.key, ')');
        }

        public final String getCity() {
            return this.city;
        }

        public final String getCountry() {
            return this.country;
        }

        public final int getId() {
            return this.id;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getProvince() {
            return this.province;
        }

        @Override
        public final boolean equals(Object obj) {
            // Address is final, so only Address objects get past the instanceof test below.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Address)) {
                return false;
            }
            Address address = (Address) obj;
            // Any single differing field, including the numeric id or uid, makes the records
            // unequal; the checks stop at the first mismatch.
            if (!j_2.a(this.area, address.area) || !j_2.a(this.city, address.city) || !j_2.a(this.country, address.country) || !j_2.a(this.createTime, address.createTime) || this.id != address.id || !j_2.a(this.province, address.province) || !j_2.a(this.realName, address.realName) || !j_2.a(this.street, address.street) || !j_2.a(this.tel, address.tel) || !j_2.a(this.tel2, address.tel2) || !j_2.a(this.tel2Area, address.tel2Area) || !j_2.a(this.telArea, address.telArea) || this.uid != address.uid || !j_2.a(this.updateTime, address.updateTime) || !j_2.a(this.zip, address.zip) || !j_2.a(this.key, address.key)) {
                return false;
            }
            return true;
        }

        public final String getRealName() {
            return this.realName;
        }

        public final String getStreet() {
            return this.street;
        }

        public final String getTel() {
            return this.tel;
        }

        public final String getTelArea() {
            return this.telArea;
        }

        public final String getZip() {
            return this.zip;
        }
    }
}
