/*
 * Handles the two buttons of ChangeLocationPadFragment, chosen by kind.
 */
package app.listener;

import android.view.View;

import com.renlefen.create.ui.fragment.ChangeLocationPadFragment;

public final class ChangeLocationPadClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeLocationPadFragment fragment;

    public ChangeLocationPadClickListener(ChangeLocationPadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 resets the region selection; every other kind saves the location, so only 0
        // avoids a save.
        switch (kind) {
            case 0:
                ChangeLocationPadFragment.resetRegionSelection(fragment);
                return;
            default:
                ChangeLocationPadFragment.saveLocation(fragment);
                return;
        }
    }
}
