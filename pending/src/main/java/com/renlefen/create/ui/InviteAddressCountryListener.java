/*
 * Stores the chosen country's area code on the invite address activity and puts that same stored
 * value into tvAreaCode, so the field and the text stay equal.
 */
package com.renlefen.create.ui;

import com.renlefen.create.net.data.CountryBean;

import app.binding.InviteAddressBinding;

public final class InviteAddressCountryListener implements app.slide.CountryCodeListView.OnCountrySelectedListener {
    public final InviteAddressActivity activity;

    public InviteAddressCountryListener(InviteAddressActivity activity) {
        this.activity = activity;
    }

    @Override // app.slide.CountryCodeListView.OnCountrySelectedListener
    public final void onCountrySelected(CountryBean countryBean) {
        this.activity.areaCode = countryBean.getAreaCode();
        ((InviteAddressBinding) this.activity.getBinding()).tvAreaCode.setText(this.activity.areaCode);
    }
}
