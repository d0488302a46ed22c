/*
 * Hands the country at a fixed index of the owning adapter's searchResults to its selectListener
 * when the row is tapped; the index is captured at construction, and a null selectListener throws
 * NullPointerException.
 */
package app.ui;

import android.view.View;


public final class CountryClickListener implements View.OnClickListener {
    public final int position;
    public final CountryCodeAdapter owner;

    public CountryClickListener(CountryCodeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CountryCodeAdapter adapter = this.owner;
        int index = this.position;
        OnCountrySelectedListener onCountrySelectedListener = adapter.selectListener;
        onCountrySelectedListener.onCountrySelected(adapter.searchResults.get(index));
    }
}
