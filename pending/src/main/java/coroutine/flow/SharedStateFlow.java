/*
 * Keeps one volatile state slot that a can fill only once. The first call stores ae.b_2.Q and
 * returns true, and later calls return false.
 */
package coroutine.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SharedStateFlow extends wh.c_2 {

    public static final AtomicReferenceFieldUpdater
            STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SharedStateFlow.class, Object.class, "_state");
    public volatile Object _state = null;

    @Override
    public final boolean a(Object newState) {
        boolean success;
        // Any non-null state, including the stored ae.b_2.Q, makes this return false.
        if (_state != null) {
            success = false;
        } else {
            _state = ae.b_2.Q;
            success = true;
        }
        return success;
    }
}
