/*
 * Wraps one share link, annotated with "url" but held and printed as shareUrl. Its data field
 * starts null and the constructor does not set it, so getData can return null.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import callback.ResourceItemCallback;

import kh.j_2;

import tc.b_2;

public final class InviteGroupBean extends GlobalBean {

    private InviteGroupData data;

    public InviteGroupBean() {
        super(null, 0, false, 7, null);
    }

    public final InviteGroupData getData() {
        return this.data;
    }

    public static final class InviteGroupData {

        @b_2("url")
        private String shareUrl;

        @Override
        public final String toString() {
            StringBuilder sbD = a_2.d("InviteGroupData(shareUrl=");
            return ResourceItemCallback.appendClosing(sbD, this.shareUrl, ')');
        }

        public final String getShareUrl() {
            return this.shareUrl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InviteGroupData)) {
                return false;
            }
            // Equality rests on shareUrl alone.
            if (!j_2.a(this.shareUrl, ((InviteGroupData) obj).shareUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.shareUrl;
            // A null link hashes to 0, so every object without a link shares that hash.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }
    }
}
