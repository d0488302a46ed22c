/*
 * Wraps one of three fixed calls in a Runnable, with id choosing which one. Id 0 forwards a JSON
 * object, two strings and a click listener to ViewOnClickListener.a. Id 1 schedules a transport
 * event through a DefaultScheduler and reports the outcome to a callback. Any other id forwards
 * media load data to a MediaSourceEventListener. The four Object slots carry the arguments untyped
 * and run casts them by id, so callers must fill the right slots with the right types or run
 * throws ClassCastException.
 */
package app.tasks2;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import analytics.EventStoreTask;

import java.util.logging.Logger;

import org.json.JSONObject;

/** Runs one of several unrelated tasks; {@code id} selects which one. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 have their own handling, and every other value takes the
     * media branch.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds an id 0 task. secondText goes into third and listener into fourth, which
     * matches run passing fourth before third to ViewOnClickListener.a.
     */
    public DispatchTask(JSONObject json, String firstText, ViewOnClickListener listener, String secondText) {
        id = 0;
        first = json;
        second = firstText;
        fourth = listener;
        third = secondText;
    }

    /**
     * No type check happens here, so a mismatch only shows up as a ClassCastException when run
     * executes.
     */
    public DispatchTask(int id, Object first, Object second, Object third, Object fourth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int id = this.id;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                ViewOnClickListener.a((JSONObject) first, (String) second, (ViewOnClickListener) fourth, (String) third);
                return;
            case 1:
                DefaultScheduler scheduler = (DefaultScheduler) first;
                TransportContext transportContext = (TransportContext) second;
                TransportScheduleCallback callback = (TransportScheduleCallback) third;
                EventInternal eventInternal = (EventInternal) fourth;
                Logger logger = DefaultScheduler.f;
                // getClass() throws NullPointerException for a null scheduler; because it sits
                // before the try, that exception leaves run instead of reaching the callback.
                scheduler.getClass();
                Logger log = DefaultScheduler.f;
                try {
                    // A null from scheduler.c for this key is handled below without throwing.
                    TransportBackend backend = scheduler.c.get(transportContext.b());
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", transportContext.b());
                        log.warning(message);
                        callback.b(new IllegalArgumentException(message));
                    } else {
                        // The store receives the event returned by backend.b, not the original
                        // one.
                        eventInternal = backend.b(eventInternal);
                        ((SQLiteEventStore) scheduler.e).K(new EventStoreTask(scheduler, transportContext, eventInternal, 2));
                        // null reports success, and only after the store call has returned, so a
                        // failure there goes to the catch instead.
                        callback.b(null);
                    }
                    return;
                } catch (Exception e) {
                    log.warning("Error scheduling event " + e.getMessage());
                    // Exceptions from the lookup, backend.b, the cast or the store call all reach
                    // the same callback.
                    callback.b(e);
                    return;
                }
            // Reached for every id other than 0 and 1.
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) first;
                ((MediaSourceEventListener) second).q(eventDispatcher.a, (MediaSource.MediaPeriodId) third, (MediaLoadData) fourth);
                return;
        }
    }
}
