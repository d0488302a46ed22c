/*
 * Holds one GeoFile inside a GlobalBean subclass. GeoFile pairs an md5 string with a url string,
 * annotated "regionMd5" and "regionUrl". data is not initialized, so getData may return null, and
 * both strings may be null as well.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import kh.j_2;

import strings.StringBuilderUtils;

import tc.b_2;

public final class GeoFileBean extends GlobalBean {

	@b_2("data")
	private GeoFile data;

	public GeoFileBean() {
		super(null, 0, false, 7, null);
	}

	public final GeoFile getData() {
		return data;
	}

	public final static class GeoFile {

		@b_2("regionMd5")
		private String md5;

		@b_2("regionUrl")
		private String url;

		@Override
		public String toString() {
			return StringBuilderUtils.appendAndClose(a_2.d("GeoFile(md5=").append(md5).append(", url="), url, ')');
		}

		public final String getMd5() {
			return md5;
		}

		public final String getUrl() {
			return url;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof GeoFile)) return false;
			GeoFile geoFileBean = (GeoFile) other;
			if (!j_2.a(md5, geoFileBean.md5)) return false;
			if (!j_2.a(url, geoFileBean.url)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// md5 is multiplied by 31 and url is added: both set to "a" gives 97*31+97 = 3104.
			String s = md5;
			int result = s == null ? 0 : s.hashCode();
			result = result * 31;
			s = url;
			return result + (s != null ? s.hashCode() : 0);
		}
	}
}
