/*
 * Runs one of six unrelated tasks chosen by taskType, with firstArg and secondArg cast to the
 * types that task needs. Type 0 detaches use cases from a d0_2 camera controller, then either
 * keeps the camera going or closes it. Type 1 hands an adapter to a listener. Types 2 and 4 pass
 * event data on inside a b5.a_2 guard. Type 3 calls b() on a callback. Any other value polls a
 * FullScreenVideoActivity while it is seeking. Any throwable, checked or not, leaves run()
 * unchanged through rethrow.
 */
package app.camera;

import android.os.Bundle;
import android.text.TextUtils;

import com.renlefen.create.ui.FullScreenVideoActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import app.camera.d0_2;
import app.camera.e0_2;
import app.camera.y0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public final void run() {
        try {
            switch (this.taskType) {
                case 0:
                    d0_2 captureSessionController = (d0_2) this.firstArg;
                    Collection<y.n1_2> unusedUseCases = (Collection<y.n1_2>) this.secondArg;
                    Objects.requireNonNull(captureSessionController);
                    ArrayList useCasesToDetach = new ArrayList();
                    // Each use case is keyed by e() followed by its hashCode. Only keys for which
                    // u.e is true are removed from u.b and queued here, so use cases that u.e
                    // rejects are skipped.
                    for (y.n1_2 useCase : unusedUseCases) {
                        String useCaseId = useCase.e() + useCase.hashCode();
                        if (captureSessionController.u.e(useCaseId)) {
                            captureSessionController.u.b.remove(useCaseId);
                            useCasesToDetach.add(useCase);
                        }
                    }

                    // When nothing was queued, the task ends without touching the camera.
                    if (!useCasesToDetach.isEmpty()) {
                        captureSessionController.p("Use cases [" + TextUtils.join(", ", useCasesToDetach) + "] now DETACHED for camera", null);
                        Iterator it = useCasesToDetach.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((y.n1_2) it.next()) instanceof y.a1_2) {
                                    Objects.requireNonNull(captureSessionController.z_3);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        captureSessionController.m();
                        boolean shouldClose;
                        // An empty u.b() after detaching selects the close path below. If any
                        // entries remain, A() and x() run instead, and u() also runs when state x
                        // is 4.
                        shouldClose = captureSessionController.u.b().isEmpty();
                        if (!shouldClose) {
                            captureSessionController.A();
                            captureSessionController.x();
                            if (captureSessionController.x == 4) {
                                captureSessionController.u();
                            }
                        } else {
                            // Before closing, z_3 gets d() and i(false), and E is replaced by a
                            // new y0.
                            captureSessionController.z_3.d();
                            captureSessionController.x();
                            captureSessionController.z_3.i(false);
                            captureSessionController.E = new y0();
                            captureSessionController.p("Closing camera.", null);
                            // e0_2.c maps state x to a case index. Indexes 0, 4 and 6, and any
                            // unlisted value, only log and leave the state as it is. Index 1
                            // asserts that C is null and then calls y(1). Index 3 calls y(5) and
                            // then n().
                            switch (e0_2.c(captureSessionController.x)) {
                                case 0:
                                case 4:
                                case 6:
                                default:
                                    captureSessionController.p("close() ignored due to being in state: " + lb.p_2.c(captureSessionController.x), null);
                                    return;
                                case 1:
                                    f0.b_2.i(captureSessionController.C == null, null);
                                    captureSessionController.y(1);
                                    return;
                                case 2:
                                case 5:
                                    // A.a() is read before y(5) changes the state. q() runs only
                                    // if that read returned true, after s() is asserted.
                                    boolean needsRelease = captureSessionController.A.a();
                                    captureSessionController.y(5);
                                    if (!needsRelease) {
                                        return;
                                    }
                                    f0.b_2.i(captureSessionController.s(), null);
                                    captureSessionController.q();
                                    return;
                                case 3:
                                    captureSessionController.y(5);
                                    captureSessionController.n();
                                    return;
                            }
                        }
                    }
                    return;
                // Type 1: requireNonNull makes a null adapter fail before the listener is called.
                case 1:
                    y.c_2 adapter = (y.c_2) this.firstArg;
                    z.l0_2.a_2 listener = (z.l0_2.a_2) this.secondArg;
                    Objects.requireNonNull(adapter);
                    listener.a(adapter);
                    return;
                // Type 2: the body runs only when b5.a_2.b returns false for k4.a_2. It passes
                // eventName and parameters to d on a new h4.p_2 built from g4.g0_2.a(). A
                // throwable inside is handed to b5.a_2.a and is not propagated.
                case 2:
                    String eventName = (String) this.firstArg;
                    Bundle parameters = (Bundle) this.secondArg;
                    if (!b5.a_2.b(k4.a_2.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(eventName, "$eventName");
                            Intrinsics.checkNotNullParameter(parameters, "$parameters");
                            g4.g0_2 defaultSettings = g4.g0_2.a;
                            new h4.p_2(g4.g0_2.a(), null).d(eventName, parameters);
                            return;
                        } catch (Throwable th) {
                            b5.a_2.a(th, k4.a_2.class);
                            return;
                        }
                    }
                    return;
                // Type 3: only firstArg is read, and b() is called on it.
                case 3:
                    w4.y_2.b_2 callback = (w4.y_2.b_2) this.firstArg;
                    w4.y_2 instance = w4.y_2.a;
                    callback.b();
                    return;
                // Type 4: uses the same guard as type 2, keyed on f5.z_2. It sends the bundle
                // under a fixed heartbeat event name through the logger's b field, and reports
                // throwables to b5.a_2.a.
                case 4:
                    f5.z_2 logger = (f5.z_2) this.firstArg;
                    Bundle bundle = (Bundle) this.secondArg;
                    f5.z_2.a_2 companion = f5.z_2.d;
                    if (!b5.a_2.b(f5.z_2.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(logger, "this$0");
                            Intrinsics.checkNotNullParameter(bundle, "$bundle");
                            logger.b.a("fb_mobile_login_heartbeat", bundle);
                            return;
                        } catch (Throwable th2) {
                            b5.a_2.a(th2, f5.z_2.class);
                            return;
                        }
                    }
                    return;
                // Any other taskType: firstArg is the activity and secondArg the one-shot flag. An
                // interrupt during the sleep ends the loop with InterruptedException, which
                // rethrow lets out of run() unwrapped.
                default:
                    FullScreenVideoActivity _this = (FullScreenVideoActivity) this.firstArg;
                    Ref.BooleanRef toForward = (Ref.BooleanRef) this.secondArg;
                    int i2 = FullScreenVideoActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(_this, "this$0");
                    Intrinsics.checkNotNullParameter(toForward, "$needOneShotForwardOrBack");
                    // Blocks the running thread while isSeeking stays true. Each 500 ms pass posts
                    // message 256 delayed by 500 ms and clears toForward.element. If isSeeking is
                    // already false, element is left untouched.
                    while (_this.isSeeking) {
                        _this.handler.sendEmptyMessageDelayed(256, 500L);
                        Thread.sleep(500L);
                        toForward.element = false;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Failures from every case, including checked ones, leave run() here in their original
            // form, so the thread running the task sees the real exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * firstArg and secondArg must match the casts made for the chosen taskType. A mismatch shows
     * up only as a ClassCastException once run() executes.
     */
    public MultiTaskRunnable(Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /** Rethrows any throwable unchanged, letting checked exceptions pass through run(). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
