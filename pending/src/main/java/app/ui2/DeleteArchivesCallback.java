/*
 * Handles the server reply to the delete request built in CreatorFragment.deleteArchives. It reads
 * the selection collections that refreshTab stored on the fragment. When the flag is clear, it
 * keeps the local copies but marks them unsynced, then checks each folder in folderPoseMap with a
 * list request. Each of those replies is handled by ArchiveDeleteCallback, which counts
 * pendingFolderCount down to the final refresh.
 */
package app.ui2;

import app.callback.ArchivePoseFilter;
import app.common.ToastManager;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.event.RefreshCreator3DRepo;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.GlobalBean;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;
import io.objectbox.Box;

public final class DeleteArchivesCallback extends PofiNetCallback<GlobalBean> {

    public final boolean deleteRemote;
    public final CreatorFragment fragment;

    public DeleteArchivesCallback(boolean z, CreatorFragment creatorFragment) {
        super(GlobalBean.class);
        this.deleteRemote = z;
        this.fragment = creatorFragment;
    }

    @Override
    public final void onError(String str) {
        this.fragment.getLoadingDialog().dismiss();
        ToastManager.holder.getInstance().showMessage(str);
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        Box boxFor = ObjectBox.INSTANCE.getStore().boxFor(Local3DPoseDB.class);
        // With the flag set, deleteArchives already removed the local records before sending the
        // request, so only closing the dialog and the refresh remain.
        if (this.deleteRemote) {
            this.fragment.getLoadingDialog().dismiss();
            EventBus.getDefault().post(new RefreshCreator3DRepo());
            return;
        }
        // Local poses of type 1 archives lose both their sync id and their folder, which returns
        // them to folder 0.
        Iterator<ArchiveDataBean.ArchiveBean> it = this.fragment.cloudArchiveList.iterator();
        while (it.hasNext()) {
            ArchiveDbPredicate resetFilter = new ArchiveDbPredicate(this.fragment, it.next());
            QueryBuilder query = boxFor.query();
            query.filter(resetFilter);
            List find = query.build().find();
            for (Local3DPoseDB local3DPoseDB : (List<Local3DPoseDB>) find) {
                local3DPoseDB.setSync(0L);
                local3DPoseDB.setFolder(0);
            }
            boxFor.put(find);
        }
        Iterator<Object> it2 = this.fragment.allItems.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            ArrayList arrayList = new ArrayList();
            if (next instanceof Local3DPoseDB) {
                Local3DPoseDB local3DPoseDB2 = (Local3DPoseDB) next;
                String folderName = local3DPoseDB2.getFolderName();
                // Only poses outside any folder are reset here; those with a folder name wait for
                // their folder's listing reply.
                if (folderName == null || StringsKt.isBlank(folderName)) {
                    local3DPoseDB2.setSync(0L);
                    arrayList.add(next);
                }
            } else if ((next instanceof ArchiveDataBean.ArchiveBean) && ((ArchiveDataBean.ArchiveBean) next).getParent() == 0) {
                ArchivePoseFilter archivePoseFilter = new ArchivePoseFilter(this.fragment, next);
                QueryBuilder query2 = boxFor.query();
                query2.filter(archivePoseFilter);
                List find = query2.build().find();
                Iterator it3 = find.iterator();
                while (it3.hasNext()) {
                    ((Local3DPoseDB) it3.next()).setSync(0L);
                }
                arrayList.addAll(find);
            }
            boxFor.put(arrayList);
        }
        // The count is set before any folder request goes out, so no reply can find it at zero
        // early. With an empty map the dialog closes right here and the loop sends nothing.
        this.fragment.pendingFolderCount = this.fragment.folderPoseMap.size();
        if (this.fragment.pendingFolderCount == 0) {
            this.fragment.getLoadingDialog().dismiss();
            EventBus.getDefault().post(new RefreshCreator3DRepo());
        }
        for (Map.Entry<String, ArrayList<Local3DPoseDB>> entry : this.fragment.folderPoseMap.entrySet()) {
            ApiService api = ApiService.holder.getInstance();
            // The first pose's folder id stands for the whole group. Groups are only created with
            // a pose in them, so get(0) has an element.
            int folder = entry.getValue().get(0).getFolder();
            api.getCreate3dList(folder, "", 1, new ArchiveDeleteCallback(this.fragment, entry, boxFor));
        }
    }
}
