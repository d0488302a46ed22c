/*
 * Applying this function ignores its input and calls w1_2.s with the captured session and list and
 * a fixed timeout of 5000, returning that call's bb.a_2 result.
 */
package app.camera;

import java.util.List;

import app.camera.w1_2;

public final class TimeoutSessionMapper implements c0.a_2 {
    public final w1_2 owner;
    public final List sessions;
    public final long timeoutMs;

    public TimeoutSessionMapper(w1_2 captureSession, List list) {
        this.owner = captureSession;
        this.sessions = list;
        this.timeoutMs = 5000;
    }

    @Override
    public final bb.a_2 apply(Object obj) {
        return w1_2.s(this.owner, this.sessions, this.timeoutMs);
    }
}
