/*
 * Carries a version-check reply made of a version number and name, a notice text, two int fields
 * isForced and isNotice, and a host string. VersionCheckData is a value type whose equals and
 * hashCode both cover all six fields, and the outer bean only exposes it through getData.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import hashing.HashUtil;

import kh.j_2;

import resource.ResourceItemCallback;

import tc.b_2;

public final class VersionCheckBean extends GlobalBean {

	@b_2("data")
	private VersionCheckData data;

	public final static class VersionCheckData {

		@b_2("version")
		private int version;
		@b_2("versionName")
		private String versionName;
		@b_2("notice")
		private String notice;

		/**
		 * isForced and isNotice are plain ints that read 0 when absent, unlike the nullable
		 * strings beside them.
		 */
		@b_2("isForced")
		private int isForced;

		@b_2("isNotice")
		private int isNotice;

        @b_2("host")
		private String host;

		/**
		 * Nests the calls: version*31 seeds HashUtil.combine with versionName, and that result
		 * seeds a second combine with notice. isForced and isNotice are then each added and
		 * multiplied by 31, and finally the hash of host, or 0 when it is null, is added.
		 */
		public final int hashCode() {
			return (this.host == null ? 0 : this.host.hashCode()) + ((((HashUtil.combine(this.notice, HashUtil.combine(this.versionName, this.version * 31, 31), 31) + this.isForced) * 31) + this.isNotice) * 31);
		}

		public final String toString() {
			StringBuilder builder = a_2.d("VersionCheckData(version=");
			builder.append(this.version);
			builder.append(", versionName=");
			builder.append(this.versionName);
			builder.append(", notice=");
			builder.append(this.notice);
			builder.append(", isForced=");
			builder.append(this.isForced);
			builder.append(", isNotice=");
			builder.append(this.isNotice);
			builder.append(", host=");
			// Passes host and the closing parenthesis to ResourceItemCallback.finish, and returns
			// its String result.
			return ResourceItemCallback.finish(builder, this.host, ')');
		}

        public final String getHost() {
            return this.host;
        }

        public final String getNotice() {
            return this.notice;
        }

        public final String getVersionName() {
            return this.versionName;
        }

        public final int getIsForced() {
            return this.isForced;
        }

        public final int getIsNotice() {
            return this.isNotice;
        }

        public final boolean equals(Object obj) {
            boolean equal;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VersionCheckData)) {
                return false;
            }
            VersionCheckData versionCheckData = (VersionCheckData) obj;
            // Compares the same six fields as hashCode, the ints with != and the strings through
            // j_2.a.
            if (this.version != versionCheckData.version || !j_2.a(this.versionName, versionCheckData.versionName) || !j_2.a(this.notice, versionCheckData.notice) || this.isForced != versionCheckData.isForced || this.isNotice != versionCheckData.isNotice || !j_2.a(this.host, versionCheckData.host)) {
                equal = false;
            } else {
                equal = true;
            }
            if (!equal) {
                return false;
            }
            return true;
        }
    }

	public final VersionCheckData getData() {
		return this.data;
	}
}
