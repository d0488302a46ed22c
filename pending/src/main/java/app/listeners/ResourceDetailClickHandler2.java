/*
 * Click handler written as a one-argument Kotlin function: each click asks the resource detail
 * activity to check login and run its action, then returns Unit.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.ResourceDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceDetailClickHandler2 extends Lambda implements Function1<View, Unit> {
    public final ResourceDetailActivity activity;

    public ResourceDetailClickHandler2(ResourceDetailActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    public Unit invoke(View it) {
        // A null view throws before the activity is called.
        Intrinsics.checkNotNullParameter(it, "it");

        ResourceDetailActivity.checkLoginAndAction(activity);

        return Unit.INSTANCE;
    }
}
