/*
 * Click callback that only rejects a null view and returns Unit; it holds no state, so the one
 * shared INSTANCE can be reused.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpClick INSTANCE = new NoOpClick();

    public NoOpClick() {
        super(1);
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
