/*
 * Wraps a token response: a GlobalBean whose data field holds a TokenData with a single string,
 * read from the token key and returned by getResetToken.
 */
package com.renlefen.create.net.data;

import kh.Intrinsics;

import tc.SerializedName;

/**
 * Token Bean
 */
public final class TKBean extends GlobalBean {

    @SerializedName("data")
    private TokenData data;

    public TKBean() {
        super(null, 0, false, 7, null);
    }

    public final TokenData getData() {
        return data;
    }

    public static final class TokenData {
        /**
         * The key is token, while the field and getter say resetToken; equals and hashCode depend
         * only on this one value.
         */
        @SerializedName("token")
        private String resetToken;

        @Override
        public String toString() {
            return (("TKBean(resetToken=") + resetToken) + ')';
        }

        public final String getResetToken() {
            return resetToken;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if ((o instanceof TokenData) == false) {
                return false;
            }
            TokenData tKBean = (TokenData) o;
            if (!Intrinsics.areEqual(resetToken, tKBean.resetToken)) {
                return false;
            }
            return true;
        }

        /**
         * A null token hashes to 0, so an unfilled TokenData hashes to 0.
         */
        @Override
        public int hashCode() {
            return resetToken == null ? 0 : resetToken.hashCode();
        }
    }

}
