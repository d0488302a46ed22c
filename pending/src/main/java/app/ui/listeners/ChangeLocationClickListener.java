/*
 * Handles clicks for ChangeLocationActivity, sending each click to one of two static actions
 * according to kind.
 */
package app.ui.listeners;

import android.view.View;

import com.renlefen.create.ui.ChangeLocationActivity;

public final class ChangeLocationClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeLocationActivity activity;

    public ChangeLocationClickListener(ChangeLocationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 selects the IP location; every other kind value submits the location.
        switch (kind) {
            case 0:
                ChangeLocationActivity.selectIpLocation(activity);
                return;
            default:
                ChangeLocationActivity.submitLocation(activity);
                return;
        }
    }
}
