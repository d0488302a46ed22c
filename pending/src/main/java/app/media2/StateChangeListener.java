/*
 * Reacts to the owner's state callback: a() with false calls c() on what the owner's h yields, and
 * true is ignored.
 */
package app.media2;

import java.util.Objects;

import app.media2.f_2;

public final class StateChangeListener implements f_2.a_2 {
    public final f_2 owner;

    public StateChangeListener(f_2 owner) {
        this.owner = owner;
    }

    public final void a(boolean isStarted) {
        f_2 owner = this.owner;
        Objects.requireNonNull(owner);
        if (!isStarted) {
            owner.h.get().c();
        }
    }
}
