/*
 * Shared one-argument Kotlin function that only checks that its argument is a non-null View, then
 * returns Unit and does nothing else. INSTANCE is its single shared instance.
 */
package app.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopClickAction extends Lambda implements Function1 {
    public static final NoopClickAction INSTANCE = new NoopClickAction();

    public NoopClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        return Unit.INSTANCE;
    }
}
