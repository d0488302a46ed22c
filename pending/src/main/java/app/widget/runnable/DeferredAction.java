/*
 * Packs one of three jobs into a Runnable, chosen by the action code: failing an unfinished future
 * with a timeout, forwarding a context and string to ActivityLifecycleTracker.b, or passing a
 * value to a video renderer listener. target and argument are untyped, so each branch casts them
 * and a mismatched pair throws ClassCastException only when run. run never sleeps or waits;
 * delayMillis is only passed along as data.
 */
package app.widget.runnable;

import util.ActivityLauncher;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class DeferredAction implements Runnable {

    public final int action;
    public final Object target;
    public final Object argument;
    public final long delayMillis;

    public DeferredAction(Object target, Object argument, long delayMillis, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
        this.delayMillis = delayMillis;
    }

    /**
     * Always selects action 1; the context goes into argument and the string into target.
     */
    public DeferredAction(Context argument,String target,long delayMillis){
        this.action = 1;
        this.delayMillis = delayMillis;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (action){
            case 0:
                Future deferredSurface = (ListenableFuture) target;
                CallbackToFutureAdapter.Completer completer =
                        (CallbackToFutureAdapter.Completer) argument;
                // A future that already finished, failed or was cancelled counts as done and is
                // left alone; otherwise the completer is failed first and the future then
                // cancelled with interruption allowed.
                if (!deferredSurface.isDone()) {
                    completer.c(
                            new TimeoutException(
                                    ActivityLauncher.concat("Cannot complete surfaceList within ",
                                            delayMillis)));
                    deferredSurface.cancel(true);
                }
                break;
            case 1:
                ActivityLifecycleTracker.b((Context) argument,(String)target, delayMillis);
                break;
            default:
                final VideoRendererEventListener.EventDispatcher dispatcher =
                        (VideoRendererEventListener.EventDispatcher) target;
                // getClass throws NullPointerException here if target is null, before the listener
                // field b is read.
                dispatcher.getClass();
                // Reading a static field makes sure Util is initialized.
                int ignoredValue = Util.a_4;
                VideoRendererEventListener videoRendererEventListener = dispatcher.b;
                // In this branch delayMillis is handed to y as its first argument, followed by
                // argument.
                videoRendererEventListener.y(delayMillis, argument);
                break;
        }
    }
}
