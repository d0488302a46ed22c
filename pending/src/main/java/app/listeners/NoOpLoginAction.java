package app.listeners;

import jh.Function0;
import kh.Lambda;
import yg.Unit;

/**
 * Shared callback that does nothing and returns Unit.
 */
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
