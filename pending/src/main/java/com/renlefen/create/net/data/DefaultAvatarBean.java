/*
 * Holds a list of DefaultAvatar entries under the "data" key of a GlobalBean response. Each entry
 * carries one avatar URL, and toString, equals and hashCode all work from that URL alone.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import tc.b_2;

/**
 * 默认图像
 */
public final class DefaultAvatarBean extends GlobalBean {
    @b_2("data")
    private final List<DefaultAvatar> data = new ArrayList<>();

    public DefaultAvatarBean() {
        // Passes fixed arguments to GlobalBean; the list field is already initialised to an empty
        // list, so it is not null after construction.
        super(null, 0, false, 7, null);
    }

    /**
     * Returns the bean's own list rather than a copy, so anything a caller adds or removes changes
     * this bean.
     */
    public List<DefaultAvatar> getData() {
        return data;
    }

    public static final class DefaultAvatar {
        @b_2("url")
        private String avatarUrl;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        @Override
        public String toString() {
            return "DefaultAvatar(" + "avatarUrl=" + avatarUrl + ')';
        }

        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            if (!(another instanceof DefaultAvatar)) {
                return false;
            }
            DefaultAvatar that = (DefaultAvatar) another;
            return j_2.a(avatarUrl, that.avatarUrl);
        }

        @Override
        public int hashCode() {
            // A null URL hashes to 0 instead of throwing.
            return avatarUrl == null ? 0 : avatarUrl.hashCode();
        }
    }
}
