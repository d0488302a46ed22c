/*
 * Kotlin click lambda for the draws detail screen. When invoked with the clicked view, it opens
 * the activity's share dialog with argument 1 and returns Unit. The view is only checked for null.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.DrawsDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawsDetailClickAction extends Lambda implements Function1<View, Unit> {
    public final DrawsDetailActivity activity;

    public DrawsDetailClickAction(DrawsDetailActivity activity) {
        // Arity 1 matches Function1: the lambda takes the single clicked view.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DrawsDetailActivity.showShareDialog(this.activity, 1);
        return Unit.INSTANCE;
    }
}
