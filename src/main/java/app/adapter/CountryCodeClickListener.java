/*
 * Forwards a click on a country code row to one of two static CountryCodeAdapter selection
 * methods, passing the row position.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.adapter.CountryCodeAdapter;

/** Click handler for a country code row; {@code id} selects the action. */
public final class CountryCodeClickListener implements View.OnClickListener {
    public final int id;
    public final CountryCodeAdapter adapter;
    /**
     * Fixed at construction; the handler receives this value, not the row's current position.
     */
    public final int position;

    public CountryCodeClickListener(CountryCodeAdapter adapter, int position, int id) {
        this.id = id;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        int position = this.position;
        CountryCodeAdapter adapter = this.adapter;
        switch (id) {
            case 0:
                adapter.selectFusionItem(position);
                return;
            // Any id other than 0 selects the search item.
            default:
                adapter.selectSearchItem(position);
                return;
        }
    }
}
