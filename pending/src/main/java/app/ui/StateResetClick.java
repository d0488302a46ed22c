/*
 * Clears hasCover on the given FeedbackImageAdapter and then calls its listener's onChanged, so
 * the listener already sees the flag as false; the callback's argument is ignored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateResetClick extends Lambda implements Function1 {

    public final FeedbackImageAdapter state;

    public StateResetClick(FeedbackImageAdapter state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        FeedbackImageAdapter state = this.state;
        state.hasCover = false;
        state.listener.onChanged();
        return Unit.INSTANCE;
    }
}
