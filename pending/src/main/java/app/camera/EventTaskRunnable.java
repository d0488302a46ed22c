/*
 * Runs one of four deferred actions chosen by kind. It can refresh a use case's stored session
 * config, give a surface to a surface provider as a capture event, prepend processed events to a
 * shared event buffer, or wait while a full-screen video screen stays paused. Every throwable
 * leaves run() unwrapped through rethrow.
 */
package app.camera;

import android.view.Surface;

import app.camera.task.CaptureEvent;
import app.camera.task.UseCase;
import collections.CollectionUtils;
import com.renlefen.create.ui.FullScreenVideoActivity;
import events.EventBuffer;
import kotlin.jvm.internal.Ref;
import surface.SurfaceProvider;

import java.util.List;

public final class EventTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EventTaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    CaptureSessionController controller = (CaptureSessionController) this.target;
                    UseCase useCase = (UseCase) this.arg;
                    controller.debugLog("Use case " + useCase + " UPDATED", null);
                    controller.useCaseAttachState.updateUseCase(useCase.getName() + useCase.hashCode(),
                            useCase.sessionConfig);
                    // Unlike the ACTIVE path, no active flag is set and a NullPointerException is
                    // not caught, so it leaves run().
                    controller.updateCaptureSessionConfig();
                    return;
                }
                case 1: {
                    SurfaceProvider provider = (SurfaceProvider) this.target;
                    Surface surface = (Surface) this.arg;
                    provider.accept(new CaptureEvent(4, surface));
                    return;
                }
                case 2: {
                    Integer eventType = (Integer) this.target;
                    List processedEvents = (List) this.arg;
                    // Ignored event types are dropped first; of the rest, only kept event types
                    // touch the buffer.
                    if (!CollectionUtils.contains(EventBuffer.ignoredEvents, eventType)) {
                        EventBuffer buffer = EventBuffer.INSTANCE;
                        if (CollectionUtils.contains(EventBuffer.keptEvents, eventType)) {
                            // The count caps how many batches go in before the buffer is emptied.
                            // Counts 0 to 4 each prepend a batch, so five batches fit. The sixth
                            // call with a kept type finds count 5, clears the buffer and resets
                            // count to 0 without adding its own events.
                            if (EventBuffer.count >= 5) {
                                buffer.getBuffer().clear();
                                EventBuffer.count = 0;
                            } else {
                                // Index 0 places the newest batch ahead of older ones while
                                // keeping its own internal order.
                                buffer.getBuffer().addAll(0, processedEvents);
                                EventBuffer.count++;
                            }
                        }
                    }
                    return;
                }
                default: {
                    FullScreenVideoActivity fullScreenVideoActivity = (FullScreenVideoActivity) this.target;
                    Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.arg;
                    int i = FullScreenVideoActivity.DEFAULT_STATE;
                    // Blocks the running thread, polling every 500 ms while paused and posting
                    // message 257 to the handler each time. The flag is set to false only after at
                    // least one wait, so it keeps its value if the screen was not paused.
                    while (fullScreenVideoActivity.isPaused) {
                        fullScreenVideoActivity.handler.sendEmptyMessageDelayed(257, 500);
                        Thread.sleep(500);
                        booleanRef.element = false;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // declared RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
