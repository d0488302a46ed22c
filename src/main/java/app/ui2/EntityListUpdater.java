package app.ui2;

import app.adapter.SelfStudyEntityAdapter;

import com.renlefen.create.net.data.EntityBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies one page of EntityBean data to the self-study adapter; an argument of true marks a
 * refresh, which clears the adapter first.
 */
public final class EntityListUpdater extends Lambda implements Function1 {
    public final EntityListFragment fragment;
    public final EntityBean bean;

    public EntityListUpdater(EntityListFragment fragment, EntityBean bean) {
        super(1);
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object it) {
        boolean isRefresh = (Boolean) it;
        SelfStudyEntityAdapter adapter = (SelfStudyEntityAdapter) fragment.adapter.getValue();
        ArrayList<EntityBean.EntityData> list = bean.getData();
        if (isRefresh) {
            // The old size is read before the clear so that the removal notice covers every row,
            // e.g. 15 rows gives the range 0 to 14.
            int removed = adapter.entities.size();
            adapter.entities.clear();
            adapter.notifyItemRangeRemoved(0, removed);
        }
        adapter.entities.addAll(list);
        // The insert starts at the old end: 20 rows plus 20 new ones notify 20 items inserted at
        // position 20, and after a refresh the start is 0.
        adapter.notifyItemRangeInserted(adapter.entities.size() - list.size(), list.size());
        return Unit.INSTANCE;
    }
}
