/*
 * Models a nested account reply as a tree of value types. The outer bean exposes one UserSelfData,
 * which groups a UserInfoSelf profile, a CertificationSelf with contact details and linked
 * third-party accounts, and a PurseBean holding pCoin. Every field carries a b_2 tag with a key
 * string, and several Java names differ from that string, such as userPurse under purse and
 * areaCode under area. The nested types have getters but no setters and no constructors that take
 * values. Each of them overrides equals and hashCode over the same fields in the same order.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import app.ui.ToStringUtil;

import hashing.HashUtil;

import java.util.List;

import kh.j_2;

import strings.StringBuilderUtil;

import tc.b_2;

public final class UserSelfBean extends GlobalBean {
    //key为data的值
    @b_2("data")
    private UserSelfData data;

    /**
     * Groups the three parts of the reply, and any of them may be null; hashCode and toString both
     * handle a null part.
     */
    public static final class UserSelfData {
        /**
         * All three fields are final and start as null, and no code in this class assigns them
         * again.
         */
        @b_2("user")
        private final UserInfoSelf user = null;
        //用户登录信息
        @b_2("certification")
        private final CertificationSelf certification = null;
        //用户积分
        @b_2("purse")
        private final PurseBean userPurse = null;

        @Override
        public final String toString() {
            // Appends each part after its label in field order; StringBuilder.append writes a null
            // part as the text null.
            StringBuilder builder = a_2.d("UserSelfData(user=");
            builder.append(this.user);
            builder.append(", certification=");
            builder.append(this.certification);
            builder.append(", userPurse=");
            builder.append(this.userPurse);
            builder.append(')');
            return builder.toString();
        }

        public final CertificationSelf getCertification() {
            return this.certification;
        }

        public final UserInfoSelf getUser() {
            return this.user;
        }

        public final PurseBean getUserPurse() {
            return this.userPurse;
        }

        @Override
        public final boolean equals(Object obj) {
            // If both references are the same instance, the object is equal to itself without
            // comparing any fields.
            if (this == obj) {
                return true;
            }
            // instanceof is false both for null and for objects of other types, so either case
            // returns false here.
            if (!(obj instanceof UserSelfData)) {
                return false;
            }
            UserSelfData userSelfData = (UserSelfData) obj;
            // Compares the parts pairwise through j_2.a in field order, and the first mismatch
            // ends the comparison.
            if (!j_2.a(this.user, userSelfData.user)) {
                return false;
            }
            if (!j_2.a(this.certification, userSelfData.certification)) {
                return false;
            }
            return j_2.a(this.userPurse, userSelfData.userPurse);
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier fold: each part's hash, or 0 when the part is null, is added,
            // and the total is multiplied by 31 before the next part. For example, a user hash of
            // 1 with the other two parts null gives 1*31 = 31, then (31+0)*31 = 961, then 961+0 =
            // 961.
            UserInfoSelf userInfoSelf = this.user;
            int result = (userInfoSelf == null ? 0 : userInfoSelf.hashCode()) * 31;
            CertificationSelf certificationSelf = this.certification;
            result = (result + (certificationSelf == null ? 0 : certificationSelf.hashCode())) * 31;
            PurseBean purseBean = this.userPurse;
            return result + (purseBean == null ? 0 : purseBean.hashCode());
        }
    }

    /**
     * Wraps one boxed Long, pCoin, which may be null; its key string is pb rather than the field
     * name.
     */
    public static final class PurseBean {
        @b_2("pb")
        private Long pCoin;

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("PurseBean(pCoin=");
            builder.append(this.pCoin);
            builder.append(')');
            return builder.toString();
        }

        /**
         * Returns the boxed value as it is held, so a null comes back as null, and unboxing that
         * null to long would throw NullPointerException.
         */
        public final Long getPCoin() {
            return this.pCoin;
        }

        /**
         * Two objects are equal when both are PurseBean and their pCoin values match through
         * j_2.a.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PurseBean)) {
                return false;
            }
            if (!j_2.a(this.pCoin, ((PurseBean) obj).pCoin)) {
                return false;
            }
            return true;
        }

        /**
         * A null pCoin maps to 0; otherwise the result is Long.hashCode, which folds the high 32
         * bits into the low ones. So pCoin 5 gives 5, and pCoin 2^32 gives 1.
         */
        public final int hashCode() {
            Long pCoin = this.pCoin;
            if (pCoin == null) {
                return 0;
            }
            return pCoin.hashCode();
        }
    }

    /**
     * Holds the email, phone and area strings, the linked-account list and three Integer fields;
     * every field is a reference type, so each may be null.
     */
    public static final class CertificationSelf {
        @b_2("email")
        private String email;
        @b_2("havePwd")
        private Integer havePwd;
        //手机号码
        @b_2("phone")
        private String phone;
        /**
         * This list may be null. hashCode relies on List.hashCode, which depends on element order
         * and on UserOauth.hashCode, so the same accounts in a different order usually hash
         * differently.
         */
        @b_2("oauthList")
        private List<UserOauth> oauthList;
        //手机号码是否可以绑定
        @b_2("phoneCanBind")
        private Integer phoneCanBind;
        //邮箱是否可以绑定
        @b_2("emailCanBind")
        private Integer emailCanBind;
        /**
         * The b_2 key for this field is area, while toString labels it areaCode.
         */
        @b_2("area")
        private String areaCode;

        public final String getAreaCode() {
            return this.areaCode;
        }

        public final String getEmail() {
            return this.email;
        }

        public final Integer getEmailCanBind() {
            return this.emailCanBind;
        }

        public final Integer getHavePwd() {
            return this.havePwd;
        }

        /**
         * Returns the held list itself, so any change made through it also changes this object's
         * equality and hash.
         */
        public final List<UserOauth> getOauthList() {
            return this.oauthList;
        }

        public final boolean equals(Object obj) {
            boolean equal;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CertificationSelf)) {
                return false;
            }
            CertificationSelf certificationSelf = (CertificationSelf) obj;
            // Checks all seven fields in declaration order through j_2.a, and the first mismatch
            // ends the chain.
            if (!j_2.a(this.email, certificationSelf.email) || !j_2.a(this.havePwd, certificationSelf.havePwd) || !j_2.a(this.phone, certificationSelf.phone) || !j_2.a(this.oauthList, certificationSelf.oauthList) || !j_2.a(this.phoneCanBind, certificationSelf.phoneCanBind) || !j_2.a(this.emailCanBind, certificationSelf.emailCanBind) || !j_2.a(this.areaCode, certificationSelf.areaCode)) {
                equal = false;
            } else {
                equal = true;
            }
            if (!equal) {
                return false;
            }
            return true;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final Integer getPhoneCanBind() {
            return this.phoneCanBind;
        }

        /**
         * Folds the seven fields in declaration order with a multiplier of 31, counting a null
         * field as 0, so an object whose fields are all null hashes to 0.
         */
        public final int hashCode() {
            String email = this.email;
            int result = (email == null ? 0 : email.hashCode()) * 31;
            Integer havePwd = this.havePwd;
            result = (result + (havePwd == null ? 0 : havePwd.hashCode())) * 31;
            String phone = this.phone;
            result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
            List<UserOauth> oauthList = this.oauthList;
            result = (result + (oauthList == null ? 0 : oauthList.hashCode())) * 31;
            Integer phoneCanBind = this.phoneCanBind;
            result = (result + (phoneCanBind == null ? 0 : phoneCanBind.hashCode())) * 31;
            Integer emailCanBind = this.emailCanBind;
            result = (result + (emailCanBind == null ? 0 : emailCanBind.hashCode())) * 31;
            String areaCode = this.areaCode;
            return result + (areaCode != null ? areaCode.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("CertificationSelf(email=");
            builder.append(this.email);
            builder.append(", havePwd=");
            builder.append(this.havePwd);
            builder.append(", phone=");
            builder.append(this.phone);
            builder.append(", oauthList=");
            builder.append(this.oauthList);
            builder.append(", phoneCanBind=");
            builder.append(this.phoneCanBind);
            builder.append(", emailCanBind=");
            builder.append(this.emailCanBind);
            builder.append(", areaCode=");
            // Passes areaCode and the closing parenthesis to StringBuilderUtil.finish, and returns
            // its String result.
            return StringBuilderUtil.finish(builder, this.areaCode, ')');
        }
    }

    /**
     * Represents one linked third-party account; all four of its fields are nullable.
     */
    public static final class UserOauth {
        //用户的第三方唯一id
        @b_2("openId")
        private String openId;
        @b_2("unionId")
        private String unionId;
        @b_2("type")
        private Integer type;
        //第三方登录oauth_name服务商
        @b_2("oauthName")
        private String oauthName;

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("UserOauth(openId=");
            builder.append(this.openId);
            builder.append(", unionId=");
            builder.append(this.unionId);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", oauthName=");
            return StringBuilderUtil.finish(builder, this.oauthName, ')');
        }

        public final String getOauthName() {
            return this.oauthName;
        }

        public final Integer getType() {
            return this.type;
        }

        public final boolean equals(Object obj) {
            boolean equal;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserOauth)) {
                return false;
            }
            UserOauth userOauth = (UserOauth) obj;
            // Compares openId, unionId, type and oauthName in that order, the same fields that
            // hashCode uses.
            if (!j_2.a(this.openId, userOauth.openId) || !j_2.a(this.unionId, userOauth.unionId) || !j_2.a(this.type, userOauth.type) || !j_2.a(this.oauthName, userOauth.oauthName)) {
                equal = false;
            } else {
                equal = true;
            }
            if (!equal) {
                return false;
            }
            return true;
        }

        /**
         * For example, an object whose fields are all null gives 0, and one with only type = 2
         * gives 0, then 0, then (0+2)*31 = 62, then 62+0 = 62.
         */
        public final int hashCode() {
            String openId = this.openId;
            int result = (openId == null ? 0 : openId.hashCode()) * 31;
            String unionId = this.unionId;
            result = (result + (unionId == null ? 0 : unionId.hashCode())) * 31;
            Integer type = this.type;
            result = (result + (type == null ? 0 : type.hashCode())) * 31;
            String oauthName = this.oauthName;
            return result + (oauthName != null ? oauthName.hashCode() : 0);
        }
    }

    /**
     * Holds profile details. gender, uid, regTime and srcType are primitives, so they read 0
     * rather than null when absent; every other field is a nullable String.
     */
    public static final class UserInfoSelf {

        //性别
        @b_2("gender")
        private int gender;
        //用户头像
        @b_2("head")
        private String head;
        //用户登录服务器的key
        @b_2("loginKey")
        private String loginKey;
        //用户昵称
        @b_2("nickName")
        private String nickName;
        //用户uid
        @b_2("uid")
        private long uid;
        /**
         * nickId is a String kept apart from the numeric uid, and hashCode folds it through
         * HashUtil.combine instead of the inline null check used for the other strings.
         */
        @b_2("nickId")
        private String nickId;
        //关于的信息
        @b_2("about")
        private String about;
        //生日
        @b_2("birthday")
        private String birthday;
        //地区
        @b_2("region")
        private String region;
        //省
        @b_2("province")
        private String province;
        //城市
        @b_2("city")
        private String city;
        //喜欢的绘画风格
        @b_2("interest")
        private String favoritePaintStyle;
        //工作
        @b_2("job")
        private String job;
        //绘画水平
        @b_2("writingLevel")
        private String paintLevel;
        //注册时间
        @b_2("regTime")
        private long regTime;
        //源类型
        @b_2("srcType")
        private int srcType;

        /**
         * Starts from gender*31 and adds each field in declaration order, multiplying by 31 after
         * each one. The long fields uid and regTime are folded with (v >>> 32) ^ v, the same
         * method Long.hashCode uses. For example, uid = 2^32 + 1 gives 1 ^ (2^32 + 1) = 2^32,
         * which casts to an int 0, so that uid adds nothing.
         */
        public final int hashCode() {
            int result = this.gender * 31;
            String head = this.head;
            result = (result + (head == null ? 0 : head.hashCode())) * 31;
            String loginKey = this.loginKey;
            result = (result + (loginKey == null ? 0 : loginKey.hashCode())) * 31;
            String nickName = this.nickName;
            result = (result + (nickName == null ? 0 : nickName.hashCode())) * 31;
            long uid = this.uid;
            // After uid is added and the sum multiplied by 31, that total goes to HashUtil.combine
            // along with nickId and a multiplier of 31, and the int it returns replaces the
            // running total.
            result = HashUtil.combine(this.nickId, (result + ((int) ((uid >>> 32) ^ uid))) * 31, 31);
            String about = this.about;
            result = (result + (about == null ? 0 : about.hashCode())) * 31;
            String birthday = this.birthday;
            result = (result + (birthday == null ? 0 : birthday.hashCode())) * 31;
            String region = this.region;
            result = (result + (region == null ? 0 : region.hashCode())) * 31;
            String province = this.province;
            result = (result + (province == null ? 0 : province.hashCode())) * 31;
            String city = this.city;
            result = (result + (city == null ? 0 : city.hashCode())) * 31;
            String favoritePaintStyle = this.favoritePaintStyle;
            result = (result + (favoritePaintStyle == null ? 0 : favoritePaintStyle.hashCode())) * 31;
            String job = this.job;
            result = (result + (job == null ? 0 : job.hashCode())) * 31;
            String paintLevel = this.paintLevel;
            result = (result + (paintLevel == null ? 0 : paintLevel.hashCode())) * 31;
            long regTime = this.regTime;
            // srcType is added last with no further multiply, so two objects that differ only in
            // srcType 1 versus 2 have hashes that differ by exactly 1.
            return (result + ((int) ((regTime >>> 32) ^ regTime))) * 31 + this.srcType;
        }

        /**
         * Labels use the Java field names, so favoritePaintStyle and paintLevel appear under those
         * names and not under the key strings interest and writingLevel; the int srcType and ')'
         * are passed to ToStringUtil.finish.
         */
        public final String toString() {
            StringBuilder builder = a_2.d("UserInfoSelf(gender=");
            builder.append(this.gender);
            builder.append(", head=");
            builder.append(this.head);
            builder.append(", loginKey=");
            builder.append(this.loginKey);
            builder.append(", nickName=");
            builder.append(this.nickName);
            builder.append(", uid=");
            builder.append(this.uid);
            builder.append(", nickId=");
            builder.append(this.nickId);
            builder.append(", about=");
            builder.append(this.about);
            builder.append(", birthday=");
            builder.append(this.birthday);
            builder.append(", region=");
            builder.append(this.region);
            builder.append(", province=");
            builder.append(this.province);
            builder.append(", city=");
            builder.append(this.city);
            builder.append(", favoritePaintStyle=");
            builder.append(this.favoritePaintStyle);
            builder.append(", job=");
            builder.append(this.job);
            builder.append(", paintLevel=");
            builder.append(this.paintLevel);
            builder.append(", regTime=");
            builder.append(this.regTime);
            builder.append(", srcType=");
            return ToStringUtil.finish(builder, this.srcType, ')');
        }

        public final String getAbout() {
            return this.about;
        }

        public final String getBirthday() {
            return this.birthday;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getFavoritePaintStyle() {
            return this.favoritePaintStyle;
        }

        public final int getGender() {
            return this.gender;
        }

        public final boolean equals(Object obj) {
            boolean equal = true;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserInfoSelf)) {
                return false;
            }
            UserInfoSelf userInfoSelf = (UserInfoSelf) obj;
            // Compares the sixteen fields in declaration order, the primitives with != and the
            // strings through j_2.a, which is the same set of fields that hashCode covers.
            if (this.gender != userInfoSelf.gender || !j_2.a(this.head, userInfoSelf.head) || !j_2.a(this.loginKey, userInfoSelf.loginKey) || !j_2.a(this.nickName, userInfoSelf.nickName) || this.uid != userInfoSelf.uid || !j_2.a(this.nickId, userInfoSelf.nickId) || !j_2.a(this.about, userInfoSelf.about) || !j_2.a(this.birthday, userInfoSelf.birthday) || !j_2.a(this.region, userInfoSelf.region) || !j_2.a(this.province, userInfoSelf.province) || !j_2.a(this.city, userInfoSelf.city) || !j_2.a(this.favoritePaintStyle, userInfoSelf.favoritePaintStyle) || !j_2.a(this.job, userInfoSelf.job) || !j_2.a(this.paintLevel, userInfoSelf.paintLevel) || this.regTime != userInfoSelf.regTime || this.srcType != userInfoSelf.srcType) {
                equal = false;
            }
            if (!equal) {
                return false;
            }
            return true;
        }

        public final String getHead() {
            return this.head;
        }

        public final String getJob() {
            return this.job;
        }

        public final String getNickId() {
            return this.nickId;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final String getPaintLevel() {
            return this.paintLevel;
        }

        public final String getProvince() {
            return this.province;
        }

        public final long getRegTime() {
            return this.regTime;
        }

        public final String getRegion() {
            return this.region;
        }

        public final int getSrcType() {
            return this.srcType;
        }

        public final long getUid() {
            return this.uid;
        }
    }

    /**
     * Returns null when no data was stored, so callers that chain into getUser or getCertification
     * must check each level for null.
     */
    public final UserSelfData getData() {
        return this.data;
    }
}
