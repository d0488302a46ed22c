/*
 * Applies the name typed into a tips dialog to the first item of a creator refresh event, then
 * closes the dialog. A local pose gets its info JSON and database record renamed. A cloud archive
 * of type 1 or 3 is treated as a folder whose local poses get the new folder name, and any other
 * cloud archive has the info file named by its file URL rewritten and its linked local pose
 * renamed. Depending on the sync id, the owner is asked to rename on the server and re-upload the
 * pose, or a repository refresh event is posted.
 */
package app.ui2;

import android.view.View;

import app.callback.ArchiveNameFilterCallback;
import app.common.GsonHolder;
import app.common.ToastManager;
import app.event.Creator3DRefreshTab;
import com.renlefen.create.event.RefreshCreator3DRepo;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.db.Local3DPoseDB_;
import com.renlefen.create.net.data.ArchiveDataBean;

import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.app.PofiDataStorage;
import io.objectbox.Box;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import com.fenredex.common.utils.FileUtilKt;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ArchiveRenameListener implements View.OnClickListener {
    public final CreatorFragment owner;
    public final Creator3DRefreshTab creatorEvent;
    public final TipsDialog dialog;

    public ArchiveRenameListener(CreatorFragment owner, Creator3DRefreshTab creatorEvent, TipsDialog dialog) {
        this.owner = owner;
        this.creatorEvent = creatorEvent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only the first entry of the event's data is renamed, and the input is applied as typed,
        // so an empty input becomes an empty name.
        Object item = creatorEvent.data.get(0);
        String text = dialog.binding.input.getText().toString();
        // 本地数据重命名
        if (item instanceof Local3DPoseDB) {
            Box<Local3DPoseDB> poses = ObjectBox.INSTANCE.getStore().boxFor(Local3DPoseDB.class);
            Local3DPoseDB pose = (Local3DPoseDB) item;
            String zipPath = pose.getAiInfoPath();
            File zipFile = new File(zipPath);
            // A missing info file stops the rename with a toast and closes the dialog before the
            // database or server is touched.
            if (!zipFile.exists()) {
                ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.archive_file_broken_rename_failed));
                dialog.dismiss();
                return;
            }
            // The file is parsed as a JSON object into a map so that only the name key changes and
            // the other keys are written back.
            Map<String, Object> info = (HashMap<String, Object>) GsonHolder.accessor.getGson()
                    .fromJson(FilesKt.readText(zipFile, Charsets.UTF_8), new LocalInfoMapType().getType());
            info.put("name", text);
            pose.setName(text);
            poses.put(pose);
            String newInfoStr = GsonHolder.accessor.getGson().toJson(info);
            FilesKt.writeText(zipFile, newInfoStr, Charsets.UTF_8);

            // A sync id of 0 leads only to a refresh event; any other value is passed as the
            // archive id to renameArchive, and the pose is re-uploaded with the owner's loading
            // flag set.
            if (pose.isSync() == 0L) {
                EventBus.getDefault().post(new RefreshCreator3DRepo());
            } else {
                owner.renameArchive(pose.isSync(), text);
                owner.loading = true;
                owner.uploadLocalPoses(CollectionsKt.arrayListOf(new Local3DPoseDB[]{pose}));
            }
        } else if (item instanceof ArchiveDataBean.ArchiveBean) {
            ArchiveDataBean.ArchiveBean bean = (ArchiveDataBean.ArchiveBean) item;
            // Types 1 and 3 take the folder path; a null type or any other value falls to the
            // file-URL path.
            Integer type = bean.getType();
            // 云端数据重命名，先找到文件夹下的模型五重命名
            if (type != null && (type == 1 || type == 3)) {
                Box<Local3DPoseDB> poses = ObjectBox.INSTANCE.getStore().boxFor(Local3DPoseDB.class);
                // Poses chosen by ArchiveNameFilterCallback for this owner and item get the new
                // folder name and are then stored in one batch put.
                List<Local3DPoseDB> userPoses = poses.query()
                        .filter(new ArchiveNameFilterCallback(owner, item))
                        .build().find();
                for (Local3DPoseDB pose : userPoses) {
                    pose.setFolderName(text);
                }
                poses.put(userPoses);
                Integer currentType = bean.getType();
                // Only type 1 is renamed on the server by the bean id; type 3 just posts a
                // repository refresh.
                if (currentType != null && currentType == 1) {
                    owner.renameArchive(bean.getId(), text);
                } else {
                    EventBus.getDefault().post(new RefreshCreator3DRepo());
                }
            } else {
                String mmd = bean.getFileUrl();
                // A null URL counts as empty, and a URL without a comma is reported as a broken
                // archive; passing this check guarantees the split below has an element at index
                // 1.
                if (!StringsKt.contains(mmd == null ? "" : mmd, ",", false)) {
                    ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.archive_file_broken_rename_failed));
                    dialog.dismiss();
                    return;
                }
                Box<Local3DPoseDB> poses = ObjectBox.INSTANCE.getStore().boxFor(Local3DPoseDB.class);
                // The file name comes from the second comma-separated part, e.g. "x,y/pose.json"
                // splits into "x" and "y/pose.json" and index 1 goes to getFileName; the file is
                // then looked up in the old archive folder.
                String zipName = FileUtilKt.getFileName(
                        StringsKt.split(mmd == null ? "" : mmd, new String[]{","}, false, 0).get(1), true);
                File zipFile = new File(PofiDataStorage.Companion.getOLD_UNITY_POSE_ARCHIVE_FOLDER(), zipName);
                if (!zipFile.exists()) {
                    ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.archive_file_broken_rename_failed));
                    dialog.dismiss();
                    return;
                }
                Map<String, Object> info = (HashMap<String, Object>) GsonHolder.accessor.getGson()
                        .fromJson(FilesKt.readText(zipFile, Charsets.UTF_8), new ArchiveInfoMapType().getType());
                info.put("name", text);
                String newInfoStr = GsonHolder.accessor.getGson().toJson(info);
                FilesKt.writeText(zipFile, newInfoStr, Charsets.UTF_8);
                // The linked local pose is the first record whose sync id equals the archive id,
                // and it may be absent.
                Local3DPoseDB cloudPoses = poses.query()
                        .equal(Local3DPoseDB_.isSync, bean.getId()).build()
                        .findFirst();
                // The server rename runs whether or not a local pose was found.
                owner.renameArchive(bean.getId(), text);
                if (cloudPoses != null) {
                    cloudPoses.setName(text);
                    poses.put(cloudPoses);
                    // A found pose is re-uploaded when its sync id is non-zero, otherwise a
                    // refresh event is posted; when no pose is found, neither happens.
                    if (cloudPoses.isSync() != 0L) {
                        owner.loading = true;
                        owner.uploadLocalPoses(CollectionsKt.arrayListOf(new Local3DPoseDB[]{cloudPoses}));
                    } else {
                        EventBus.getDefault().post(new RefreshCreator3DRepo());
                    }
                }
            }
        }
        // Every path that reaches here closes the dialog, including an item of neither type.
        dialog.dismiss();
    }

    /** Type of the JSON map in a local pose's info file. */
    static final class LocalInfoMapType extends TypeToken<HashMap<String, Object>> {
    }

    /** Type of the JSON map in a cloud archive's info file. */
    static final class ArchiveInfoMapType extends TypeToken<HashMap<String, Object>> {
    }
}
