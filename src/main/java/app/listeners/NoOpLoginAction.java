/*
 * Shared zero-argument function, NO_OP, that does nothing and returns Unit, for use wherever a
 * Function0 callback is required.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpLoginAction extends Lambda implements Function0 {
    public static final NoOpLoginAction NO_OP = new NoOpLoginAction();

    public NoOpLoginAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
