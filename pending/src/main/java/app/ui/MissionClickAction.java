/*
 * Handles a click on one mission row: it receives the clicked View and branches on the mission's
 * finish value. A value of exactly 1 hands the mission to MissionAdapter.drawMission, along with a
 * RemoveFirstAction for this adapter and holder. Any other value first runs the adapter's
 * onMissionDone callback and then routes the mission's jump link with the adapter's context.
 */
package app.ui;

import android.view.View;

import app.common.DeepLinkRouter;
import com.renlefen.create.net.data.SignAdBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissionClickAction extends Lambda implements Function1 {

    public final SignAdBean.Mission $this_apply;
    public final MissionAdapter this$0;
    public final MissionAdapter.MissionViewHolder this$1;

    public MissionClickAction(SignAdBean.Mission mission, MissionAdapter missionAdapter, MissionAdapter.MissionViewHolder missionViewHolder) {
        super(1);
        this.$this_apply = mission;
        this.this$0 = missionAdapter;
        this.this$1 = missionViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if ($this_apply.getFinish() == 1) {
            MissionAdapter missionAdapter = this.this$0;
            SignAdBean.Mission mission = $this_apply;
            Intrinsics.checkNotNullExpressionValue(mission, "this");
            MissionAdapter.drawMission(missionAdapter, mission, new RemoveFirstAction(this.this$0, this.this$1));
        } else {
            this.this$0.onMissionDone.invoke();
            DeepLinkRouter.route($this_apply.getJump(), this.this$0.context);
        }
        return Unit.INSTANCE;
    }
}
