/*
 * Applies a server reply that moves 3D poses into a folder to the local ObjectBox store. On
 * success it stamps the folder name and the returned folder id onto each Local3DPoseDB in poses
 * and, for a non-blank name, onto the stored records that FolderNamePredicate accepts, then saves
 * both groups with one put. Success and error both decrement the owner's pendingDeleteCount, and
 * only the call that brings it to zero closes the loading dialog.
 */
package app.ui2;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MoveFolderFor3DBean;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.ToastManager;
import com.renlefen.create.event.RefreshCreator3DRepo;
import org.greenrobot.eventbus.EventBus;
import com.renlefen.create.net.PofiNetCallback;
import app.ui2.FolderNamePredicate;
import io.objectbox.Box;
import com.renlefen.create.db.ObjectBox;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.text.StringsKt;

public final class MoveFolderCallback extends PofiNetCallback {

    public final CreatorFragment owner;
    public final String folderName;
    public final List<Object> poses;

    public MoveFolderCallback(List<Object> list, String str, CreatorFragment m) {
        super(MoveFolderFor3DBean.class);
        this.poses = list;
        this.folderName = str;
        this.owner = m;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
        // Errors count toward the same counter, so the dialog still closes when the last pending
        // response is a failure.
        if (--this.owner.pendingDeleteCount == 0) {
            this.owner.getLoadingDialog().dismiss();
        }
    }

    @Override
    public final void onSuccess(GlobalBean data) {
        MoveFolderFor3DBean bean = (MoveFolderFor3DBean) data;
        List updatedList = new ArrayList();
        // Only Local3DPoseDB entries are updated and saved; other objects in poses are skipped,
        // and a null folderName is stored as an empty string.
        for (Object obj : this.poses) {
            if (obj instanceof Local3DPoseDB) {
                Local3DPoseDB pose = (Local3DPoseDB) obj;
                String string = this.folderName;
                String str = "";
                if (string != null) {
                    str = string;
                }
                pose.setFolderName(str);
                pose.setFolder((int) bean.getId());
                updatedList.add(obj);
            }
        }
        BoxStore boxStore = ObjectBox.INSTANCE.getStore();
        if (boxStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        Box box = boxStore.boxFor(Local3DPoseDB.class);
        // A null, empty or whitespace-only name skips this step, so only the poses passed in are
        // moved.
        if (this.folderName != null && !StringsKt.isBlank(this.folderName)) {
            QueryBuilder query1 = box.query();
            // The filter runs in Java over the queried records, and every record it accepts gets
            // the same name and id as the passed poses.
            query1.filter(new FolderNamePredicate(this.owner, this.folderName));
            List dbList = query1.build().find();
            Intrinsics.checkNotNullExpressionValue(dbList, "query1.find()");
            String str2 = this.folderName;
            Iterator it = dbList.iterator();
            while (it.hasNext()) {
                Local3DPoseDB pose2 = (Local3DPoseDB) it.next();
                pose2.setFolderName(str2);
                pose2.setFolder((int) bean.getId());
            }
            updatedList.addAll(dbList);
        }
        // A single put saves the passed poses and the matched records together.
        box.put(updatedList);
        // The success toast and the RefreshCreator3DRepo event fire only when this success brings
        // the counter to zero.
        if (--this.owner.pendingDeleteCount == 0) {
            ToastManager.holder.getInstance().showIconMessage(R.mipmap.ic_right_999d9c, TextUtilKt.getResString(R.string.sync_successful));
            EventBus.getDefault().post(new RefreshCreator3DRepo());
            this.owner.getLoadingDialog().dismiss();
        }
    }
}
