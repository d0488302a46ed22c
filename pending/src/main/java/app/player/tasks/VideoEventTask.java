/*
 * Passes a DecoderCounters instance to one of two methods on the dispatcher's listener b: id 0
 * calls j after synchronizing on the counters, and any other id calls t without locking.
 */
package app.player.tasks;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/** Forwards decoder counters to the video listener; {@code id} selects the callback. */
public final class VideoEventTask implements Runnable {
    public final int id;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters receiver;

    public VideoEventTask(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int id) {
        this.id = id;
        this.dispatcher = dispatcher;
        receiver = counters;
    }

    @Override
    public final void run() {
        int id = this.id;
        VideoRendererEventListener.EventDispatcher eventDispatcher = dispatcher;
        DecoderCounters counters = receiver;
        switch (id) {
            case 0:
                // getClass() throws NullPointerException for a null dispatcher before any listener
                // call.
                eventDispatcher.getClass();
                // The empty block acquires and releases the counters' monitor, so this thread
                // waits for any holder of that lock and sees its writes before j reads the
                // counters.
                synchronized (counters) {
                }
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                int utilValue = Util.a_4;
                videoRendererEventListener.j(counters);
                return;
            default:
                eventDispatcher.getClass();
                int utilCheck = Util.a_4;
                eventDispatcher.b.t(counters);
                return;
        }
    }
}
