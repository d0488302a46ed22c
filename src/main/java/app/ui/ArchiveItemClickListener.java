/*
 * Click callback for an entry of Create3dRepoAdapter, invoked with one argument that it ignores.
 * Every click gives a short vibration when the adapter has a context. In edit mode it toggles the
 * entry in the adapter's selection, posts the selection, items and archive map over EventBus, and
 * animates the row. Otherwise it posts an event asking to open the entry as a folder.
 */
package app.ui;

import android.content.Context;

import app.anim.VibratorUtilsKt;
import app.event.Creator3DRefreshTab;
import app.event.FolderAccessEvent;
import org.greenrobot.eventbus.EventBus;
import com.renlefen.create.net.data.ArchiveDataBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArchiveItemClickListener extends Lambda implements Function1 {
    public final Object item;
    public final Create3dRepoAdapter.ItemViewHolder holder;
    public final Create3dRepoAdapter owner;

    public ArchiveItemClickListener(Create3dRepoAdapter create3dRepoAdapter, Object item, Create3dRepoAdapter.ItemViewHolder itemViewHolder) {
        super(1);
        this.owner = create3dRepoAdapter;
        this.item = item;
        this.holder = itemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.owner.context;
        if (context != null) {
            VibratorUtilsKt.vibrateTick(context);
        }
        Create3dRepoAdapter create3dRepoAdapter = this.owner;
        if (create3dRepoAdapter.editMode) {
            // Toggle the selection of this entry
            if (create3dRepoAdapter.selected.contains(this.item)) {
                this.owner.selected.remove(this.item);
            } else {
                this.owner.selected.add(this.item);
            }
            EventBus eventHub = EventBus.getDefault();
            Create3dRepoAdapter create3dRepoAdapter2 = this.owner;
            eventHub.post(new Creator3DRefreshTab(create3dRepoAdapter2.selected, create3dRepoAdapter2.items, create3dRepoAdapter2.dbArchiveMap));
            // The animation runs after the toggle, so it sees the entry's new selection state.
            Create3dRepoAdapter.animateSelection(this.owner, this.item, this.holder.binding);
        } else {
            // Outside edit mode the entry has to be an ArchiveDataBean.ArchiveBean, or these casts
            // throw. The id is cast to int for the event.
            EventBus.getDefault().post(new FolderAccessEvent((int) ((ArchiveDataBean.ArchiveBean) this.item).getId(), ((ArchiveDataBean.ArchiveBean) this.item).getName(), 1));
        }
        return Unit.INSTANCE;
    }
}
