/*
 * Reacts to network type changes for a DefaultBandwidthMeter while holding the meter's own lock,
 * so the update cannot interleave with other code synchronized on it. A new type is stored in the
 * meter. For most types, several meter fields are then zeroed and its SlidingPercentile is
 * emptied.
 */
package app.network;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.SlidingPercentile;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.SystemClock;
import com.google.common.collect.ImmutableList;

public final class BandwidthNetworkListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter meter;

    public BandwidthNetworkListener(DefaultBandwidthMeter meter) {
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        DefaultBandwidthMeter meter = this.meter;
        ImmutableList weights = DefaultBandwidthMeter.n;
        synchronized (meter) {
            int currentType = meter.i;
            // Nothing happens when the new type equals the stored one, or when the stored type is
            // nonzero and meter.e is false. So a change away from a stored 0 is always taken.
            if ((currentType != 0 && !meter.e) || currentType == networkType) return;
            meter.i = networkType;
            // Types 0, 1 and 8 are stored but skip the reset below.
            if (networkType != 1 && networkType != 0 && networkType != 8) {

                meter.l = meter.c(networkType);
                ((SystemClock) meter.d).getClass();
                long nowTimeMs = android.os.SystemClock.elapsedRealtime();
                // Milliseconds since meter.g, and 0 when meter.f is not positive. For example, g =
                // 1000 and now = 1500 give 500.
                int batchSizeBeforeStartWindow = meter.f > 0 ? (int) (nowTimeMs - meter.g) : 0;

                // Runs before meter.h is zeroed, so it still receives the old value.
                meter.d(meter.h, batchSizeBeforeStartWindow, meter.l);
                meter.g = nowTimeMs;
                meter.h = 0L;
                meter.k = 0L;
                meter.j = 0L;
                SlidingPercentile slidingPercentile = meter.c;
                slidingPercentile.b.clear();
                slidingPercentile.d = -1;
                slidingPercentile.e = 0;
                slidingPercentile.f = 0;
            }
        }
    }
}
