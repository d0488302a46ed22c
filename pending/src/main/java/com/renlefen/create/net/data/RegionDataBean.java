/*
 * Stores country, province and city as strings that are never null, with the no-argument
 * constructor making all three empty. It reports the most specific filled part for display and
 * whether all three parts are empty.
 */
package com.renlefen.create.net.data;

public final class RegionDataBean {
    private final String _city;
    private final String _country;
    private final String _province;

    public RegionDataBean() {
        this("", "", "");
    }

    /**
     * A null part becomes "", so the getters and the length checks below never meet null.
     */
    public RegionDataBean(String country, String province, String city) {
        if (country == null) {
            country = "";
        }
        this._country = country;
        if (province == null) {
            province = "";
        }
        this._province = province;
        if (city == null) {
            city = "";
        }
        this._city = city;
    }

    public final String getCity() {
        return this._city;
    }

    public final String getCountry() {
        return this._country;
    }

    /** Returns the most specific non-empty part: city, then province, then country. */
    public final String getDisplayRegion() {
        return this._city.length() > 0 ? this._city : this._province.length() > 0 ? this._province : this._country.length() > 0 ? this._country : "";
    }

    public final String getProvince() {
        return this._province;
    }

    /**
     * True only when all three parts are empty, and in that case getDisplayRegion returns "". For
     * example, ("X", "Y", "") is not empty and displays "Y".
     */
    public final boolean isEmpty() {
        return this._country.length() == 0 && this._province.length() == 0 && this._city.length() == 0;
    }
}
