/*
 * Holds a country, province and city, and turns null arguments into empty strings so the checks
 * below never see null.
 */
package com.renlefen.create.net.data

class RegionDataBean (country: String? = null, province: String? = null, city: String? = null) {
    val _country = country ?: ""
    val _province = province ?: ""
    val _city = city ?: ""

    fun isEmpty(): Boolean = (_country.isEmpty() && _province.isEmpty() && _city.isEmpty())

    /**
     * Returns the most specific non-empty part, so an empty city with a set province shows the
     * province; if all three are empty the result is "".
     */
    fun getDisplayCity(): String {
        return when {
            _city.isNotEmpty() -> _city
            _province.isNotEmpty() -> _province
            _country.isNotEmpty() -> _country
            else -> ""
        }
    }
}
