/*
 * Tears down Create3dRepoAdapter's pending work. It asks the shared DownloadFactory instance to
 * cancel every entry in the adapter's downloadTasks, and then dismisses the adapter's loading
 * dialog if there is one.
 */
package app.ui;

import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class CleanupAction extends Lambda<Unit> implements Function0<Unit> {
    public final Create3dRepoAdapter adapter;

    public CleanupAction(Create3dRepoAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke() {
        // Raw iterator with a cast below: any element that is not a DownloadInfo throws
        // ClassCastException and stops the loop.
        Iterator iterator = this.adapter.downloadTasks.iterator();

        while (iterator.hasNext()) {
            DownloadInfo item = (DownloadInfo) iterator.next();
            // Tasks are only cancelled here; they are not removed from downloadTasks.
            DownloadFactory.Companion.getInstance().cancelDownloadQuest(item);
        }

        LoadingDialogUtil loadingDialog = this.adapter.getLoadingDialog();
        // When getLoadingDialog returns null, only the downloads are cancelled.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
