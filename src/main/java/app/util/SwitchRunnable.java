package app.util;

import kotlin.jvm.internal.Ref;

/**
 * Posted after a guarded click: clears the click counter so the next click is taken again.
 */
public final class SwitchRunnable implements Runnable {
    public final Ref.IntRef clickCount;
    public final int kind;

    public SwitchRunnable(Ref.IntRef clickCount, int kind) {
        this.clickCount = clickCount;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.clickCount.element = 0;
    }
}
