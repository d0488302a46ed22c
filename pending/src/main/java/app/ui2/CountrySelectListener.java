/*
 * Passes the area code of the country picked in the country list to the login-by-phone fragment.
 */
package app.ui2;

import app.slide.CountryCodeListView;

import com.renlefen.create.net.data.CountryBean;

public final class CountrySelectListener implements CountryCodeListView.OnCountrySelectedListener {
    public final LoginPhoneFragment owner;

    public CountrySelectListener(LoginPhoneFragment loginPhoneFragment) {
        this.owner = loginPhoneFragment;
    }

    @Override
    public final void onCountrySelected(CountryBean countryBean) {
        // The area code is forwarded unchanged, and a null bean throws here.
        owner.setAreaCode(countryBean.getAreaCode());
    }
}
