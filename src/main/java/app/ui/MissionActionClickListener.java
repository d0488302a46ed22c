/*
 * For action 0, routes a tap on a mission row by the mission's finish state. A finished mission
 * goes to the adapter's onItemClick along with the holder's layout position. Any other state calls
 * onAddClick and then opens the mission's jump link through DeepLinkRouter. The fields are stored
 * as Object and cast in the branch, so the caller must pass a Mission, a MissionAdapter2 and its
 * view holder; other action values do nothing.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.SignAdBean;
import kotlin.jvm.internal.Intrinsics;
import app.common.DeepLinkRouter;


/**
 * Action 0 handles a mission tap.
 */
public final class MissionActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object owner;
    public final Object payload;

    public MissionActionClickListener(Object target, Object owner, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SignAdBean.Mission mission = (SignAdBean.Mission) this.target;
                MissionAdapter2 adapter = (MissionAdapter2) this.owner;
                RecyclerView.ViewHolder holder = (MissionAdapter2.MissionViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(mission, "$this_run");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Only a finish value of exactly 1 counts as done. The layout position is read
                // when the click happens, not when the row was bound.
                if (mission.getFinish() == 1) {
                    adapter.onItemClick.invoke(mission, holder.getLayoutPosition());
                } else {
                    // onAddClick runs before the link is opened, and both use the same adapter.
                    adapter.onAddClick.invoke();
                    DeepLinkRouter.openLink(mission.getJump(), adapter.context);
                }
                break;
            }
        }
    }
}
