/*
 * Click listener whose onClick only reads MemberCenterSheet.Companion; INSTANCE is its one shared
 * object.
 */
package app.slide;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    public static final NoopClickListener INSTANCE = new NoopClickListener();

    @Override
    public final void onClick(View view) {
        MemberCenterSheet.Companion companion = MemberCenterSheet.Companion;
    }

}
