/*
 * No-argument Kotlin function that lowers MoldTopicActivity's page counter by one;
 * MoldTopicCallback hands it to the load-failure handler.
 */
package app.listeners;

import com.renlefen.create.ui.MoldTopicActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageRetryAction extends Lambda implements Function0 {
    public final MoldTopicActivity activity;

    public PageRetryAction(MoldTopicActivity moldTopicActivity) {
        super(0);
        this.activity = moldTopicActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.page--;
        return Unit.INSTANCE;
    }
}
