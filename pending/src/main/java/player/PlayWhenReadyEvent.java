/*
 * Carries a play-when-ready change to each listener: invoke casts it to Player.Listener and calls
 * C with the reason first and the flag second, so a listener of another type throws
 * ClassCastException.
 */
package player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayWhenReadyEvent implements ListenerSet.Event {
    public final boolean playWhenReady;
    public final int reason;

    public PlayWhenReadyEvent(int reason, boolean playWhenReady) {
        this.reason = reason;
        this.playWhenReady = playWhenReady;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).C(this.reason, this.playWhenReady);
    }
}
