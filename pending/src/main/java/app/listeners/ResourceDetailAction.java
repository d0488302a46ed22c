/*
 * A one-argument Kotlin function that ignores its argument, calls
 * ResourceDetailActivity.checkLoginAndAction on the held activity and returns Unit.
 */
package app.listeners;

import com.renlefen.create.ui.ResourceDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResourceDetailAction extends Lambda implements Function1 {
    public final ResourceDetailActivity activity;

    public ResourceDetailAction(ResourceDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        ResourceDetailActivity.checkLoginAndAction(activity);
        return Unit.INSTANCE;
    }
}
