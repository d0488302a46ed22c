/*
 * Stateless click listener shared through INSTANCE; a click changes no view and calls nothing
 * back.
 */
package app.slide;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {
    public static final EmptyClickListener2 INSTANCE = new EmptyClickListener2();

    @Override
    public final void onClick(View view) {
        // Only makes sure CountryCodeListView is initialized.
        int i = CountryCodeListView.CLASS_INIT;
    }
}
