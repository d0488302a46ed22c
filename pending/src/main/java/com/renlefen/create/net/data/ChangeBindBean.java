/*
 * Models a change-binding reply as nested value objects. ChangeBindBean extends GlobalBean and
 * exposes one ChangeBindDataBean, whose list holds ChangeBindListItem entries. Each item carries
 * an area code, email and phone, a list of ChangeBindOauth records and one ChangeBindUser. Callers
 * walk getData(), then getList(), then each item's getters. Every nested class has equals and
 * hashCode over the same fields, including uid and nickId, which have no getter.
 */
package com.renlefen.create.net.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import tc.b_2;

/**
 * 转绑
 */
public final class ChangeBindBean extends GlobalBean implements Serializable {

    /**
     * Left null by the constructor and by all code here, so callers of getData() must expect null.
     */
    private ChangeBindDataBean data;

    public ChangeBindBean() {
        super(null, 0, false, 7, null);
    }

    public final ChangeBindDataBean getData() {
        return this.data;
    }

    public static final class ChangeBindDataBean {
        /**
         * Created empty in the constructor below, so a freshly built instance returns an empty
         * list, not null.
         */
        @b_2("list")
        private final List<ChangeBindListItem> list;

        public ChangeBindDataBean() {
            this.list = new ArrayList<>();
        }

        public final List<ChangeBindListItem> getList() {
            return this.list;
        }

        public final String toString() {
            return "ChangeBindDataBean(s=" + this.list + ')';
        }


        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeBindDataBean)) {
                return false;
            }
            ChangeBindDataBean changeBindDataBean = (ChangeBindDataBean) obj;

            // Reduces to the j_2.a result on the two lists, so two beans are equal exactly when
            // that comparison of their lists holds.
            return !j_2.a(this.list, changeBindDataBean.list) ? false : true;
        }


        /**
         * Returns the list's own hash, or 0 if null. A list hash depends on element order and on
         * each ChangeBindListItem's hashCode.
         */
        public final int hashCode() {
            List<ChangeBindListItem> list = this.list;
            return (list == null ? 0 : list.hashCode());
        }
    }

    /**
     * Holds contact details for one entry, the linked records in oauthList, and one user profile.
     */
    public static final class ChangeBindListItem {
        /**
         * Stored under the b_2 key "area", which differs from the Java name areaCode.
         */
        @b_2("area")
        private String areaCode;
        @b_2("email")
        private String email;
        @b_2("phone")
        private String phone;
        /**
         * May be null. Its hash, taken through List.hashCode, depends on element order.
         */
        @b_2("oauthList")
        private List<ChangeBindOauth> oauthList;
        @b_2("user")
        private ChangeBindUser user;


        public final String getAreaCode() {
            return this.areaCode;
        }


        public final String getEmail() {
            return this.email;
        }


        public final String getPhone() {
            return this.phone;
        }


        public final List<ChangeBindOauth> getOauthList() {
            return this.oauthList;
        }

        public final ChangeBindUser getUser() {
            return this.user;
        }

        /**
         * Nested oauthList entries and the user print through their own toString methods.
         */
        public final String toString() {
            return "ChangeBindListItem(areaCode=" + ((Object) this.areaCode) + ", email=" + ((Object) this.email) + ", phone=" + ((Object) this.phone) + ", oauthList=" + this.oauthList + ", user=" + this.user + ')';
        }


        /**
         * Checks the five fields in declaration order with j_2.a and returns false at the first
         * mismatch.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeBindListItem)) {
                return false;
            }
            ChangeBindListItem changeBindListItem = (ChangeBindListItem) obj;
            if (!j_2.a(this.areaCode, changeBindListItem.areaCode)) {
                return false;
            }
            if (!j_2.a(this.email, changeBindListItem.email)) {
                return false;
            }
            if (!j_2.a(this.phone, changeBindListItem.phone)) {
                return false;
            }
            if (!j_2.a(this.oauthList, changeBindListItem.oauthList)) {
                return false;
            }
            if (!j_2.a(this.user, changeBindListItem.user)) {
                return false;
            }
            return true;
        }


        /**
         * Chains areaCode, email, phone, oauthList and user with the multiplier 31, counting null
         * as 0. With only phone set to "a" (hash 97), the result is 97 * 31 * 31 = 93217.
         */
        public final int hashCode() {
            String areaCode = this.areaCode;
            int hashCode = (areaCode == null ? 0 : areaCode.hashCode()) * 31;
            String email = this.email;
            hashCode = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
            String phone = this.phone;
            hashCode = (hashCode + (phone == null ? 0 : phone.hashCode())) * 31;
            List<ChangeBindOauth> list = this.oauthList;
            hashCode = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
            ChangeBindUser changeBindUser = this.user;
            return hashCode + (changeBindUser != null ? changeBindUser.hashCode() : 0);
        }
    }

    /**
     * Holds an Integer type, a Long uid, and a name stored under the b_2 key "oauthName".
     */
    public static final class ChangeBindOauth {
        @b_2("type")
        private Integer type;
        /**
         * Has no getter, yet still takes part in toString, equals and hashCode.
         */
        @b_2("uid")
        private Long uid;
        @b_2("oauthName")
        private String name;


        public final Integer getType() {
            return this.type;
        }

        public final String getName() {
            return this.name;
        }

        public final String toString() {
            return "ChangeBindOauth(type=" + this.type + ", uid=" + this.uid + ", name=" + ((Object) this.name) + ')';
        }


        /**
         * All three fields, uid included, must pass j_2.a in order for the result to be true.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeBindOauth)) {
                return false;
            }
            ChangeBindOauth changeBindOauth = (ChangeBindOauth) obj;
            if (!j_2.a(this.type, changeBindOauth.type)) {
                return false;
            }
            if (!j_2.a(this.uid, changeBindOauth.uid)) {
                return false;
            }
            if (!j_2.a(this.name, changeBindOauth.name)) {
                return false;
            }
            return true;
        }


        /**
         * With type 1 and uid and name null, the chain gives (1 * 31 + 0) * 31 + 0 = 961. A
         * non-null uid adds its Long hash, which XORs the value's high and low 32 bits.
         */
        public final int hashCode() {
            Integer type = this.type;
            int i = 0;
            int hashCode = (type == null ? 0 : type.hashCode()) * 31;
            Long uid = this.uid;
            hashCode = (hashCode + (uid == null ? 0 : uid.hashCode())) * 31;
            String name = this.name;
            if (name != null) {
                i = name.hashCode();
            }
            return hashCode + i;
        }
    }

    /**
     * regType is stored under the b_2 key "srcType" and avatarUrl under "head"; nickName and
     * nickId use keys equal to their names.
     */
    public static final class ChangeBindUser {
        @b_2("nickName")
        private String nickName;
        /**
         * No getter reads nickId, but it still counts in toString, equals and hashCode.
         */
        @b_2("nickId")
        private String nickId;
        @b_2("srcType")
        private Integer regType;
        @b_2("regTime")
        private Long regTime;
        @b_2("head")
        private String avatarUrl;

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        public final String getNickName() {
            return this.nickName;
        }

        /**
         * A Long that may be null, so unboxing it without a check throws NullPointerException.
         */
        public final Long getRegTime() {
            return this.regTime;
        }

        public final Integer getRegType() {
            return this.regType;
        }

        public final String toString() {
            return "ChangeBindUser(nickName=" + ((Object) this.nickName) + ", nickId=" + ((Object) this.nickId) + ", regType=" + this.regType + ", regTime=" + this.regTime + ", avatarUrl=" + ((Object) this.avatarUrl) + ')';
        }


        /**
         * Compares the five fields, nickId included, in declaration order via j_2.a and returns
         * false at the first mismatch.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeBindUser)) {
                return false;
            }
            ChangeBindUser changeBindUser = (ChangeBindUser) obj;
            if (!j_2.a(this.nickName, changeBindUser.nickName)) {
                return false;
            }
            if (!j_2.a(this.nickId, changeBindUser.nickId)) {
                return false;
            }
            if (!j_2.a(this.regType, changeBindUser.regType)) {
                return false;
            }
            if (!j_2.a(this.regTime, changeBindUser.regTime)) {
                return false;
            }
            if (!j_2.a(this.avatarUrl, changeBindUser.avatarUrl)) {
                return false;
            }
            return true;
        }


        /**
         * Uses the same times-31 chain over the five compared fields, so an all-null user hashes
         * to 0.
         */
        public final int hashCode() {
            String nickName = this.nickName;
            int hashCode = (nickName == null ? 0 : nickName.hashCode()) * 31;
            String nickId = this.nickId;
            hashCode = (hashCode + (nickId == null ? 0 : nickId.hashCode())) * 31;
            Integer regType = this.regType;
            hashCode = (hashCode + (regType == null ? 0 : regType.hashCode())) * 31;
            Long regTime = this.regTime;
            hashCode = (hashCode + (regTime == null ? 0 : regTime.hashCode())) * 31;
            String avatarUrl = this.avatarUrl;
            return hashCode + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        }
    }
}
