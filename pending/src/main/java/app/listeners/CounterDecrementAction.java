/*
 * Zero-argument Kotlin function that lowers the MoldTopicActivity page counter by one each time it
 * is invoked, and returns Unit.
 */
package app.listeners;

import com.renlefen.create.ui.MoldTopicActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CounterDecrementAction extends Lambda implements Function0<Object> {
    public final MoldTopicActivity activity;

    @Override
    public final Object invoke() {
        // TopicListCallback.onError passes this action to AppUiKt.handleLoadFailure together with
        // the current page.
        this.activity.page--;
        return Unit.INSTANCE;
    }

    public CounterDecrementAction(MoldTopicActivity moldTopicActivity) {
        super(0);
        this.activity = moldTopicActivity;
    }
}
