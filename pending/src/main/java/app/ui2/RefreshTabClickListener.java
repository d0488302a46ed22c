/*
 * Click handler that asks the creator fragment to download the materials carried by the refresh
 * event it was built with.
 */
package app.ui2;

import android.view.View;

import app.event.CreatorRefreshTab;

public final class RefreshTabClickListener implements View.OnClickListener {
    public final CreatorFragment owner;
    public final CreatorRefreshTab refreshEvent;

    @Override
    public final void onClick(View v) {
        owner.downloadMaterials(refreshEvent.data);
    }

    public RefreshTabClickListener(CreatorFragment owner, CreatorRefreshTab refreshEvent) {
        this.owner = owner;
        this.refreshEvent = refreshEvent;
    }
}
