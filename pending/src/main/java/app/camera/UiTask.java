/*
 * Runs one of four small actions, picked by the id given to the constructor, and casts f$0 to the
 * type that case expects. Id 0 dispatches pending work on an ArchiveSyncFragment, id 1 refreshes a
 * PlayerFragment, id 2 calls g(false) on its object, and any other id selects position 0 of a
 * RegionAdapter.
 */
package app.camera;

import app.player.PlayerFragment;
import app.ui.RegionAdapter;
import com.google.android.exoplayer2.ui.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class UiTask implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public UiTask(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((ArchiveSyncFragment) this.f$0).dispatchPending();
                return;
            case 1:
                PlayerFragment playerFragment = (PlayerFragment) this.f$0;
                PlayerFragment.Companion companion = PlayerFragment.COMPANION;
                // Throws if f$0 is null, before any refresh.
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                playerFragment.refreshPlayer();
                return;
            case 2:
                b_2 controlView = (b_2) this.f$0;
                int i = b_2.k0;
                controlView.g(false);
                return;
            default:
                RegionAdapter regionAdapter = (RegionAdapter) this.f$0;
                Intrinsics.checkNotNullParameter(regionAdapter, "this$0");
                regionAdapter.setSelectedPosition(0);
                return;
        }
    }
}
