/*
 * One-argument callback that ignores its argument, opens the detail activity's share dialog with
 * the value 2, and returns Unit as a Kotlin Function1 must.
 */
package app.listeners;

import com.renlefen.create.ui.DrawsDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawsShowFunction extends Lambda implements Function1 {
    public final DrawsDetailActivity activity;

    public DrawsShowFunction(DrawsDetailActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        DrawsDetailActivity.access$showShareDialog(activity,2);
        return Unit.INSTANCE;
    }
}
