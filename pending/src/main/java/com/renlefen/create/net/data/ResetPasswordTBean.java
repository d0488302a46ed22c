/*
 * Carries an RTBean under the key "data", and that RTBean holds a single string tagged
 * "resetToken". Both the wrapped object and the string start null, and this class exposes only
 * getters, so a bean that is never filled returns null from getData.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import kh.j_2;

import tc.b_2;

import text.StringAppends;

public final class ResetPasswordTBean extends GlobalBean {
    /**
     * Null until filled from outside this class, so callers must check getData before reading the
     * token.
     */
    @b_2("data")
    private RTBean data;

    public ResetPasswordTBean() {
        // Bitmask 7: all three superclass fields take their defaults.
        super(null, 0, false, 7, null);
    }

    public static final class RTBean {
        /**
         * Starts null, and equals, hashCode and toString all allow for that.
         */
        @b_2("resetToken")
        private String resetToken = null;

        public final String getResetToken() {
            return this.resetToken;
        }

        @Override
        public final String toString() {
            return StringAppends.appendStringAndClose(a_2.d("RTBean(resetToken="), this.resetToken, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RTBean)) {
                return false;
            }
            RTBean bean = (RTBean) obj;
            if (!j_2.a(this.resetToken, bean.resetToken)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A missing token hashes to 0, so two beans without tokens hash the same.
            String resetToken = this.resetToken;
            return resetToken == null ? 0 : resetToken.hashCode();
        }
    }

    public final RTBean getData() {
        return this.data;
    }
}
