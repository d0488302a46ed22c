/*
 * Calls one of two methods on the dispatcher's listener b with the same (dropped, ms) pair: id 0
 * calls h, and id 1 calls o.
 */
package app.player.tasks;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/** Forwards a count and a duration to the video listener; {@code id} selects the callback. */
public final class VideoCounterTask implements Runnable {
    public final int id;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int dropped;
    public final long ms;

    /**
     * The (long, int) parameter order gives id 0; the (int, long) overload gives id 1, so swapping
     * the argument types changes which callback runs.
     */
    public VideoCounterTask(VideoRendererEventListener.EventDispatcher eventDispatcher, long ms, int dropped) {
        id = 0;
        dispatcher = eventDispatcher;
        this.ms = ms;
        this.dropped = dropped;
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order and the resulting
     * id differ.
     */
    public VideoCounterTask(VideoRendererEventListener.EventDispatcher eventDispatcher, int dropped, long ms) {
        id = 1;
        dispatcher = eventDispatcher;
        this.dropped = dropped;
        this.ms = ms;
    }

    @Override
    public final void run() {
        int id = this.id;
        long ms = this.ms;
        int dropped = this.dropped;
        VideoRendererEventListener.EventDispatcher eventDispatcher = dispatcher;
        switch (id) {
            case 0:
                // getClass() forces a NullPointerException for a null dispatcher before the
                // listener is reached.
                eventDispatcher.getClass();
                int utilValue = Util.a_4;
                eventDispatcher.b.h(dropped, ms);
                return;
            default:
                eventDispatcher.getClass();
                int utilCheck = Util.a_4;
                eventDispatcher.b.o(dropped, ms);
                return;
        }
    }
}
