/*
 * Supplies AppUiKt.dpToPx(30f) as a boxed Integer, dropping the fraction so 82.5 becomes 82; one
 * shared instance serves all callers.
 */
package app.ui.anim;

import app.common.AppUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp30Provider extends Lambda implements Function0 {
    public static final Dp30Provider instance = new Dp30Provider();

    public Dp30Provider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf((int) AppUiKt.dpToPx(30.0f));
    }
}
