package app.ui;

import com.renlefen.create.net.data.CountryBean;

/**
 * Receives the country picked in a CountryCodeAdapter list.
 */
public interface OnCountrySelectedListener {
    void onCountrySelected(CountryBean bean);
}
