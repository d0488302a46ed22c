/*
 * ObjectBox filter that keeps a Local3DPoseDB record only when its user uid equals the uid stored
 * in local preferences (0 when none is stored) and its isSync value equals the id of the captured
 * ArchiveDataBean.ArchiveBean.
 */
package app.slide;

import android.content.Context;
import android.view.View;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.PreferenceUtils;
import io.objectbox.query.QueryFilter;

public final class ArchiveItemPredicate implements QueryFilter {
    public final MoveFolderSlideView2 view;
    public final Object archive;


    public ArchiveItemPredicate(MoveFolderSlideView2 view, Object archive) {
        this.view = view;
        this.archive = archive;
    }


    @Override
    public final boolean keep(Object item) {
        View it = this.view;
        Object archiveBean = this.archive;
        Local3DPoseDB pose = (Local3DPoseDB) item;
        Intrinsics.checkNotNullParameter(it, "this$0");
        Intrinsics.checkNotNullParameter(archiveBean, "$it");
        Context context = it.getContext();
        // The view is used only for its Context during the preference read; archive must be an
        // ArchiveBean, or the cast throws ClassCastException.
        return pose.getUserUid() == ((Number) PreferenceUtils.getLocalValue(context, "uid", Long.valueOf(0))).longValue() && pose.isSync() == ((ArchiveDataBean.ArchiveBean) archiveBean).getId();
    }
}
