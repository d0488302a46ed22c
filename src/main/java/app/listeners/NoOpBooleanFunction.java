/*
 * Shared one-argument function that unboxes its Boolean argument, ignores it and returns Unit. A
 * null or non-Boolean argument throws.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpBooleanFunction extends Lambda implements Function1 {
    public static final NoOpBooleanFunction INSTANCE = new NoOpBooleanFunction();

    public NoOpBooleanFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }
}
