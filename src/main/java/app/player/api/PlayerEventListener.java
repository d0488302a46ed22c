package app.player.api;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.renlefen.create.widget.player.PofiVideoListener;
import com.renlefen.create.widget.player.PofiVideoPlayer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes player events to the PofiVideoPlayer. Only the state callback and the video size callback
 * act; every other callback keeps the interface default.
 */
public final class PlayerEventListener implements AnalyticsListener {

    public final PofiVideoPlayer player;
    public final SimpleExoPlayer exoPlayer;

    /**
     * State 2 calls onVideoEnd on the listener if one is set. State 3 recomputes the seek factor
     * and refreshes progress. Other states are ignored.
     */
    @Override
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        if (state != 2) {
            if (state == 3) {

                PofiVideoPlayer player = this.player;
                // Durations are in milliseconds. Under 360 s the factor is 0.33. Above 360 s and
                // below 1200 s it falls linearly from 0.33 toward 0.06: 780 s gives 0.33 - (780000 - 360000)
                // / 840000 * 0.27 = 0.195. At exactly 360 s, or at 1200 s and above, it is 0.06.
                long duration = exoPlayer.getDuration();
                TimeUnit unit = TimeUnit.SECONDS;
                // factor depends on how long the media is
                player.seekFactor = duration > unit.toMillis(360L) && exoPlayer.getDuration() < unit.toMillis(1200L) ? 0.33F - ((((float) exoPlayer.getDuration()) - unit.toMillis(360L)) / unit.toMillis(840L)) * 0.27F : exoPlayer.getDuration() < unit.toMillis(360L) ? 0.33F : 0.06F;
                // Called only after seekFactor has been set for the current duration.
                player.updateProgress();
            }
        } else {
            PofiVideoListener pofiVideoPlayer = this.player.pofiVideoListener;
            if (pofiVideoPlayer != null) {
                pofiVideoPlayer.onVideoEnd();
            }
        }
    }

    /**
     * Stores the reported size on the player first, then asks the player to lay out the video
     * again.
     */
    @Override
    public final void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize size) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(size, "size");
        PofiVideoPlayer player = this.player;
        player.videoSize = size;
        Objects.requireNonNull(player);
        this.player.updateVideoLayout();
    }

    /**
     * Neither argument is checked for null. A null player fails on the first event that uses it.
     */
    public PlayerEventListener(PofiVideoPlayer player, SimpleExoPlayer exoPlayer) {
        this.player = player;
        this.exoPlayer = exoPlayer;
    }
}
