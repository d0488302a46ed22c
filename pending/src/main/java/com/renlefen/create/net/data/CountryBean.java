/*
 * Wraps one country entry. Its only constructor takes just the ISO code and sets the other three
 * fields to empty strings. All four fields are final, so a bean keeps these values for its life,
 * and equals, hashCode and toString use all four.
 */
package com.renlefen.create.net.data;

import kh.Intrinsics;

import tc.b_2;

public final class CountryBean {
	@b_2(value = "ISO_code")
	private final String ISO_code;
	/**
	 * No getter reads countryName, although it takes part in equals, hashCode and toString.
	 */
	@b_2(value = "country_name")
	private final String countryName;
	@b_2(value = "area_code")
	private final String areaCode;
	@b_2(value = "country_name_en")
	private final String countryNameEN;

	public final String getAreaCode() {
		return this.areaCode;
	}

	public final String getCountryNameEN() {
		return this.countryNameEN;
	}

	public final String getISO_code() {
		return this.ISO_code;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CountryBean)) {
			return false;
		} else {
			CountryBean bean = (CountryBean)other;
			if (!Intrinsics.areEqual(this.ISO_code, bean.ISO_code)) {
				return false;
			} else if (!Intrinsics.areEqual(this.countryName, bean.countryName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.areaCode, bean.areaCode)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.countryNameEN, bean.countryNameEN);
			}
		}
	}

	@Override
	public final int hashCode() {
		return (((this.ISO_code == null ? 0 : this.ISO_code.hashCode()) * 31 + (this.countryName == null ? 0 : this.countryName.hashCode())) * 31 + (this.areaCode == null ? 0 : this.areaCode.hashCode())) * 31 + (this.countryNameEN == null ? 0 : this.countryNameEN.hashCode());
	}

	@Override
	public final String toString() {
		return "CountryBean(ISO_code=" + this.ISO_code + ", countryName=" + this.countryName + ", areaCode=" + this.areaCode + ", countryNameEN=" + this.countryNameEN + ')';
	}
	
	/**
	 * Because the other three fields get the same fixed value here, two beans built from the same
	 * code are equal and hash alike.
	 */
	public CountryBean(final String ISO_code) {
		this.ISO_code = ISO_code;
		this.countryName = "";
		this.areaCode = "";
		this.countryNameEN = "";
	}
}
