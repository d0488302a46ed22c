/*
 * Holds the result of a login verification: a login key, a RegThird record with one string per
 * provider, and a VerifyLoginUser carrying a uid and two names. These are plain holders with
 * getters only, and none of them overrides equals or hashCode, so instances compare by identity.
 */
package com.renlefen.create.net.data;

import tc.b_2;

public final class VerifyLoginBean extends GlobalBean {
    /**
     * 登录
     */
    @b_2("data")
    private VerifyLogin data;

    /**
     * Each of the three fields may be null, while the uid inside user is a primitive and reads 0
     * when absent.
     */
    public static final class VerifyLogin {
        @b_2("loginKey")
        private String loginKey;
        /**
         * The key string for this field is regData, while the Java field and its getter use the
         * name third.
         */
        @b_2("regData")
        //第三方登录
        private RegThird third;
        @b_2("user")
        //用户信息
        private VerifyLoginUser user;

        public final String getLoginKey() {
            return this.loginKey;
        }

        public final RegThird getThird() {
            return this.third;
        }

        public final VerifyLoginUser getUser() {
            return this.user;
        }
    }

    public static final class VerifyLoginUser {
        @b_2("nickId")
        private String nickId;
        @b_2("nickName")
        private String nickName;
        @b_2("uid")
        private long uid;

        public final String getNickId() {
            return this.nickId;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final long getUid() {
            return this.uid;
        }
    }

    /**
     * Holds five nullable strings, keyed apple, email, facebook, google and phone; the facebook
     * entry is exposed through getFb.
     */
    public static final class RegThird {
        @b_2("apple")
        private String apple;
        @b_2("email")
        private String email;
        @b_2("facebook")
        private String fb;
        @b_2("google")
        private String google;
        @b_2("phone")
        private String phone;

        public final String getApple() {
            return this.apple;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFb() {
            return this.fb;
        }

        public final String getGoogle() {
            return this.google;
        }

        public final String getPhone() {
            return this.phone;
        }
    }

    public final VerifyLogin getData() {
        return this.data;
    }
}
