/*
 * Click listener that does nothing, shared as a single instance to make a button inactive.
 */
package app.slide;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
