/*
 * Click callback for one item in Create3dRepoAdapter, run with the tapped view. Each tap gives a
 * short vibration when the owner has a context. In edit mode the tap toggles the item in the
 * owner's selected collection, broadcasts the new selection over EventBus and animates the row.
 * Otherwise the item is treated as an archive whose file url names two cached files. When both
 * exist locally, a Local3DPoseDB record is built from them and opened; in every other case a toast
 * explains why nothing opens.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.app.PofiDataStorage;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import app.event.Creator3DRefreshTab;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;

public final class ArchiveItemClickHandler extends Lambda implements Function1 {
    /**
     * Held as Object. Edit mode only uses it as a selection key, while the other branch casts it
     * to ArchiveDataBean.ArchiveBean, which throws for any other type.
     */
    public final Object item;
    public final Create3dRepoAdapter.ItemViewHolder callback;
    public final Create3dRepoAdapter owner;

    public ArchiveItemClickHandler(Create3dRepoAdapter create3dRepoAdapter, Object item, Create3dRepoAdapter.ItemViewHolder itemViewHolder) {
        super(1);
        this.owner = create3dRepoAdapter;
        this.item = item;
        this.callback = itemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "$noName_0");
        Context context = this.owner.context;
        if (context != null) {
            VibratorUtilsKt.vibrateTick(context);
        }
        Create3dRepoAdapter create3dRepoAdapter = this.owner;
        if (create3dRepoAdapter.editMode) {
            if (create3dRepoAdapter.selected.contains(this.item)) {
                this.owner.selected.remove(this.item);
            } else {
                this.owner.selected.add(this.item);
            }
            // The event carries the owner's selected collection, item list and dbArchiveMap, and
            // is posted after the toggle so listeners see the updated selection.
            EventBus.getDefault().post(new Creator3DRefreshTab(this.owner.selected, this.owner.items, this.owner.dbArchiveMap));
            Create3dRepoAdapter.animateSelection(this.owner, this.item, this.callback.binding);
        } else {
            String fileUrl = ((ArchiveDataBean.ArchiveBean) this.item).getFileUrl();
            if (fileUrl == null) {
                fileUrl = "";
            }
            // The file url holds "jsonUrl,aiInfoUrl"; both files must already be in the cache
            if (StringsKt.contains(fileUrl, ",", false) && ((ArchiveDataBean.ArchiveBean) this.item).getMoId() != null) {
                String fileUrls = ((ArchiveDataBean.ArchiveBean) this.item).getFileUrl();
                if (fileUrls == null) {
                    fileUrls = "";
                }
                // The comma check above guarantees at least two parts, so parts.get(1) exists;
                // only the first two parts are read, so in "a/x.json, b/y.ai, extra" the third
                // part is ignored.
                List parts = StringsKt.split(fileUrls, new String[]{","}, false, 0);
                String aiInfoPath = StringsKt.trim((String) parts.get(1)).toString();
                String jsonPath = StringsKt.trim((String) parts.get(0)).toString();
                PofiDataStorage.Companion companion = PofiDataStorage.Companion;
                String cacheDir = companion.getOLD_UNITY_POSE_ARCHIVE_FOLDER();
                // Each file is looked up in the archive folder under a name taken from its url.
                File aiInfoFile = new File(cacheDir, StringsKt.substringAfterLast(aiInfoPath, "/", aiInfoPath));
                // substringAfterLast keeps the whole path when it has no slash; after trimming, "
                // dir/pose.json" becomes "pose.json".
                File jsonFile = new File(cacheDir, StringsKt.substringAfterLast(jsonPath, "/", jsonPath));
                if (aiInfoFile.exists() && jsonFile.exists()) {
                    // Both files are present, so any loading dialog still showing is dismissed
                    // before the archive opens.
                    LoadingDialogUtil loadingDialog = this.owner.getLoadingDialog();
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Create3dRepoAdapter repoAdapter = this.owner;
                    String fileName = ((ArchiveDataBean.ArchiveBean) this.item).getFileName();
                    // Only the file name, the two absolute paths, moId and the user id come from
                    // the archive; the other slots are zero or empty strings. A null file name
                    // becomes empty, and uid falls back to 0 when none is stored in preferences.
                    Local3DPoseDB local3DPoseDB = new Local3DPoseDB(0L,
                            fileName == null ? "" : fileName,
                            0,
                            "",
                            aiInfoFile.getAbsolutePath(),
                            jsonFile.getAbsolutePath(),
                            "",
                            0L,
                            0L,
                            ((ArchiveDataBean.ArchiveBean) this.item).getMoId(),
                            0L,
                            ((Number) PreferenceUtils.getLocalValue(PofiApplication.holder.getInstance(), "uid", 0L)).longValue(),
                            0);
                    Create3dRepoAdapter.openArchiveFile(repoAdapter, local3DPoseDB);
                } else {
                    ToastManager toastManager = ToastManager.holder.getInstance();
                    // Reached when the url is well formed but at least one of the two files is not
                    // in the archive folder.
                    toastManager.showText(TextUtilKt.getResString(R.string.resource_load_tips));
                }
            } else {
                ToastManager toastManager = ToastManager.holder.getInstance();
                // Reached when the url has no comma or the archive has no moId.
                toastManager.showText(TextUtilKt.getResString(R.string.unity_archive_file_broken_cannot_open));
            }
        }
        return Unit.INSTANCE;
    }
}
