/*
 * Holds one Geo made of city, province, country and code strings inside a GlobalBean subclass. geo
 * is neither final nor initialized, so getGeo returns null until it is assigned, and callers must
 * check it before reading city, province or country.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import kh.j_2;

import strings.StringBuilderUtils;

import tc.b_2;

public final class GeoBean extends GlobalBean {

	@b_2("data")
	private Geo geo;

	public GeoBean() {
		super(null, 0, false, 7, null);
	}

	public final Geo getGeo() {
		return geo;
	}

	public final static class Geo {

		@b_2("city")
		private String city;

		@b_2("province")
		private String province;

		/**
		 * country is annotated "region", while toString prints it under the name country.
		 */
		@b_2("region")
		private String country;

		@b_2("code")
		private String code;

		@Override
		public String toString() {
			return StringBuilderUtils.appendAndClose(a_2.d("Geo(city=").append(city).append(", province=").append(province).append(", country=").append(country).append(", code="), code, ')');
		}

		public final String getCity() {
			return city;
		}

		public final String getCountry() {
			return country;
		}

		public final String getProvince() {
			return province;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Geo)) return false;
			Geo geo = (Geo) other;
			if (!j_2.a(city, geo.city)) return false;
			if (!j_2.a(province, geo.province)) return false;
			if (!j_2.a(country, geo.country)) return false;
			if (!j_2.a(code, geo.code)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Hashes four fields in order, with null as 0: city "a" and the rest null gives 97,
			// 3007, 93217 and then 2889727, that is 97*31^3.
			String s = city;
			int result = s == null ? 0 : s.hashCode();
			result = result * 31;
			s = province;
			result = (result + (s == null ? 0 : s.hashCode())) * 31;
			s = country;
			result = (result + (s == null ? 0 : s.hashCode())) * 31;
			s = code;
			return result + (s != null ? s.hashCode() : 0);
		}
	}
}
