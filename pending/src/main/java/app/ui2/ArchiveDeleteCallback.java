/*
 * Handles the reply to one folder listing request sent after a cloud delete, one request for each
 * folder name in the fragment's folderPoseMap. Each reply, success or error, takes one off the
 * fragment's shared pendingFolderCount. The reply that brings it to zero closes the loading dialog
 * and posts RefreshCreator3DRepo. On success it rewrites the sync and folder fields of the
 * matching local poses in the given box.
 */
package app.ui2;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.GlobalBean;

import app.callback.PoseFilterCallback;
import app.common.ToastManager;
import com.renlefen.create.event.RefreshCreator3DRepo;
import com.renlefen.create.net.PofiNetCallback;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import io.objectbox.Box;

public final class ArchiveDeleteCallback extends PofiNetCallback {
    public final CreatorFragment fragment;
    /**
     * Folder name mapped to the selected local poses that belong to that folder.
     */
    public final Map.Entry<String, ArrayList<Local3DPoseDB>> entry;
    public final Box<Local3DPoseDB> box;

    public ArchiveDeleteCallback(CreatorFragment creatorFragment, Map.Entry entry, Box box) {
        super(ArchiveDataBean.class);
        this.fragment = creatorFragment;
        this.entry = entry;
        this.box = box;
    }

    @Override
    public final void onError(String str) {
        ToastManager.holder.getInstance().showMessage(str);
        this.fragment.pendingFolderCount--;
        if (this.fragment.pendingFolderCount == 0) {
            this.fragment.getLoadingDialog().dismiss();
            EventBus.getDefault().post(new RefreshCreator3DRepo());
        }
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        ArchiveDataBean archiveDataBean = (ArchiveDataBean) bean;
        // Both onSuccess and onError count down; onError also shows the message.
        this.fragment.pendingFolderCount--;
        // A non-empty listing keeps this entry's poses in their folder and only marks them
        // unsynced. An empty listing marks every record the PoseFilterCallback filter matches as
        // unsynced and moves it to folder 0.
        if (archiveDataBean.getData().getData().size() > 0) {
            Iterator<Local3DPoseDB> it = this.entry.getValue().iterator();
            while (it.hasNext()) {
                it.next().setSync(0L);
            }
            this.box.put(this.entry.getValue());
        } else {
            QueryBuilder<Local3DPoseDB> query = this.box.query();
            query.filter(new PoseFilterCallback(this.fragment, this.entry));
            List<Local3DPoseDB> find = query.build().find();
            Iterator<Local3DPoseDB> it2 = find.iterator();
            while (it2.hasNext()) {
                Local3DPoseDB local3DPoseDB = it2.next();
                local3DPoseDB.setSync(0L);
                local3DPoseDB.setFolder(0);
            }
            this.box.put(find);
        }
        // Example: with two folder entries pending, the second reply to arrive drops the count
        // from 1 to 0, and only that reply refreshes.
        if (this.fragment.pendingFolderCount == 0) {
            this.fragment.getLoadingDialog().dismiss();
            EventBus.getDefault().post(new RefreshCreator3DRepo());
        }
    }


}
