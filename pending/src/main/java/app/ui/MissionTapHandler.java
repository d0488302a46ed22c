/*
 * Two-argument function that takes a mission and its index and asks MissionAdapter to draw that
 * mission. Along with the mission it passes a DeleteItemAction, which carries the adapter, the
 * view holder, the index and the item binding held by this handler.
 */
package app.ui;

import com.renlefen.create.databinding.ItemAssignmentBinding;
import com.renlefen.create.net.data.SignAdBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissionTapHandler extends Lambda implements Function2 {
    public final MissionAdapter owner;
    public final MissionAdapter.MissionViewHolder callbacks;
   public final ItemAssignmentBinding dialog;

   @Override
   public final Object invoke(Object missionObj, Object indexObj) {
      SignAdBean.Mission mission = (SignAdBean.Mission) missionObj;
      // The index arrives boxed as a Number and is narrowed to int before it goes into the action.
      int index = ((Number) indexObj).intValue();
      Intrinsics.checkNotNullParameter(mission, "mission");
      MissionAdapter adapter = owner;
      MissionAdapter.drawMission(adapter, mission, new DeleteItemAction(adapter, callbacks, index, dialog));
      return Unit.INSTANCE;
   }

   public MissionTapHandler(MissionAdapter owner, MissionAdapter.MissionViewHolder callbacks, ItemAssignmentBinding dialog) {
      super(2);
      this.owner = owner;
      this.callbacks = callbacks;
     this.dialog = dialog;
   }
}
