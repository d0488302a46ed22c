/*
 * Handles the server reply for one pose in a chain of local poses uploaded one after another. On
 * success it stores the returned id on the local record, may reset its folder, and saves it
 * through ObjectBox. It then drops the head of the owner fragment's upload queue and starts the
 * next upload. Once the queue is empty, it either ends the sync with a toast, a refresh event and
 * a dismissed dialog, or passes each local, cloud and grouped folder set to the fragment's
 * saveArchiveList. On error it only dismisses the dialog and shows the message.
 */
package app.ui2;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.ArchiveItemDataBean;
import com.renlefen.create.net.data.GlobalBean;

import app.common.ToastManager;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.event.RefreshCreator3DRepo;
import app.ui2.ArchiveDbPredicate;
import app.ui2.ArchiveMatchPredicate;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ArchiveSyncCallback extends PofiNetCallback {

   public final Local3DPoseDB db;
   public final CreatorFragment owner;

   public ArchiveSyncCallback(Local3DPoseDB local3DPoseDB, CreatorFragment creatorFragment) {
      super(ArchiveItemDataBean.class);
      this.db = local3DPoseDB;
      this.owner = creatorFragment;
   }
   @Override
   public final void onError(String msg) {
      // An error leaves the upload queue as it is and starts no further upload, so the chain stops
      // here.
      Intrinsics.checkNotNullParameter(msg, "msg");
      owner.getLoadingDialog().dismiss();
      ToastManager.holder.getInstance().showMessage(msg);
   }

   @Override
   public final void onSuccess(GlobalBean baseResult) {
      ArchiveItemDataBean bean = (ArchiveItemDataBean) baseResult;

      // A null store means it was never set; the Kotlin helper throws, and the following throw
      // only satisfies the compiler.
      BoxStore store = ObjectBox.INSTANCE.getStore();
      if (store == null) {
         Intrinsics.throwUninitializedPropertyAccessException("store");
         throw null;
      }
      Box<Local3DPoseDB> box = store.boxFor(Local3DPoseDB.class);
      // Without a data payload the record is neither marked synced nor saved, but the queue still
      // advances below.
      if (bean.getData() != null) {
         db.setSync(bean.getData().getId());
         // Outside the loading pass, a record with a nonzero folder is moved back to folder 0
         // before it is stored; during loading its folder is kept.
         if (!owner.isLoading && db.getFolder() != 0) {
            db.setFolder(0);
         }
         box.put(db);
      }
      // Removing index 0 needs a non-empty queue, since the list throws otherwise. The next upload
      // starts only after this removal, so each reply consumes one entry.
      owner.uploadLocalPoseQueue.remove(0);
      if (!owner.uploadLocalPoseQueue.isEmpty()) {
         CreatorFragment.uploadNextLocalPose(owner);
      } else {
         CreatorFragment activity = owner;
         // The sizes of the three pending collections are added onto the existing count rather
         // than replacing it. Example: a count of 0 with 2 archives, 1 cloud archive and 0 grouped
         // folders gives 3, which takes the save branch.
         int i = activity.pendingDeleteCount;
         i += activity.archiveList.size();
         i += owner.cloudArchiveList.size();
           i += owner.folderPoseMap.size();
         activity.pendingDeleteCount = i;
         if (activity.pendingDeleteCount == 0) {
            if (!activity.isLoading) {
               ToastManager.holder.getInstance().showWithIcon(R.mipmap.ic_right_999d9c, TextUtilKt.getResString(R.string.sync_successful));
            }
            EventBus.getDefault().post(new RefreshCreator3DRepo());
            owner.getLoadingDialog().dismiss();
         } else {
            // Each local archive is saved together with the stored poses that
            // ArchiveMatchPredicate accepts, with no folder id.
            for (ArchiveDataBean.ArchiveBean folder : activity.archiveList) {
               BoxStore folderStore = ObjectBox.INSTANCE.getStore();
               if (folderStore == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("store");
                  throw null;
               }
               QueryBuilder builder = folderStore.boxFor(Local3DPoseDB.class).query();
               builder.filter(new ArchiveMatchPredicate(activity, folder));
               Query filter = builder.build();
               CreatorFragment.saveArchiveList(activity, folder.getName(), null, filter.find());
            }
            activity = owner;
            // Cloud archives use ArchiveDbPredicate instead and pass their own id as the folder
            // id, narrowed to int by the cast.
            for (ArchiveDataBean.ArchiveBean folder : activity.cloudArchiveList) {
               BoxStore folderStore = ObjectBox.INSTANCE.getStore();
               if (folderStore == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("store");
                  throw null;
               }
               QueryBuilder builder = folderStore.boxFor(Local3DPoseDB.class).query();
               builder.filter(new ArchiveDbPredicate(activity, folder));
               Query filter = builder.build();
               CreatorFragment.saveArchiveList(activity, folder.getName(), (int) folder.getId(), filter.find());
            }
            activity = owner;
            for (Map.Entry<String, ArrayList<Local3DPoseDB>> entry : activity.folderPoseMap.entrySet()) {
               boolean noFolder = true;
               int folder= 0;
               ArrayList<Local3DPoseDB> value = entry.getValue();

               // The folder id kept is that of the last pose with a nonzero folder; for folders 0,
               // 7, 0, 9 it is 9. If every pose has folder 0, the group is saved with a null
               // folder id.
               for (Local3DPoseDB poses : value) {
                  if (poses.getFolder() != 0) {
                     folder = poses.getFolder();
                     noFolder = false;
                  }
               }
               String key = entry.getKey();

               if (noFolder) {
                  CreatorFragment.saveArchiveList(activity, key, null, entry.getValue());
               } else {
                  CreatorFragment.saveArchiveList(activity, key, folder, entry.getValue());
               }
            }

         }
      }
   }

}
