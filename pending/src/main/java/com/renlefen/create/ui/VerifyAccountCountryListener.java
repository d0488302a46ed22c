/*
 * When a country is picked in the country code list, hands its area code to the verify account
 * activity's setAreaCode; nothing else is done here.
 */
package com.renlefen.create.ui;

import com.renlefen.create.net.data.CountryBean;

public final class VerifyAccountCountryListener implements app.slide.CountryCodeListView.OnCountrySelectedListener {
    public final VerifyAccountActivity activity;

    public VerifyAccountCountryListener(VerifyAccountActivity activity) {
        this.activity = activity;
    }

    @Override // app.slide.CountryCodeListView.OnCountrySelectedListener
    public final void onCountrySelected(CountryBean countryBean) {
        this.activity.setAreaCode(countryBean.getAreaCode());
    }
}
