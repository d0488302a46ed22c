/*
 * A one-argument Kotlin function used as a click callback for a MissionAdapter: each call first
 * runs the adapter's onMissionDone callback, then starts AssignmentCenterActivity from the
 * adapter's context, and ignores the clicked view.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.AssignmentCenterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssignmentCenterClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final MissionAdapter this$0;

    @Override
    public final Unit invoke(View view) {
        this.this$0.onMissionDone.invoke();
        AssignmentCenterActivity.Companion companion = AssignmentCenterActivity.companion;
        Context context = this.this$0.context;
        context.startActivity(new Intent(context, AssignmentCenterActivity.class));
        return Unit.INSTANCE;
    }

    public AssignmentCenterClickListener(MissionAdapter missionAdapter) {
        // super(1) passes the lambda's arity, which is one parameter.
        super(1);
        this.this$0 = missionAdapter;
    }
}
