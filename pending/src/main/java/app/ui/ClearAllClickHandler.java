/*
 * A one-argument Kotlin function object that ignores its argument when invoked, sets the owning
 * FeedbackImageAdapter's hasCover flag to true, and then calls onAddImage on that adapter's
 * listener.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearAllClickHandler extends Lambda implements Function1 {
    public final FeedbackImageAdapter owner;

    @Override
    public final Object invoke(Object p1) {
        FeedbackImageAdapter owner = this.owner;
        owner.hasCover = true;
        owner.listener.onAddImage();
        return Unit.INSTANCE;
    }

    public ClearAllClickHandler(FeedbackImageAdapter feedbackImageAdapter) {
        super(1);
        owner = feedbackImageAdapter;
    }
}
