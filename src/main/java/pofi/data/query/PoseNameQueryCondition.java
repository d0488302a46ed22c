package pofi.data.query;

import com.renlefen.create.db.Local3DPoseDB;

import app.slide.MoveFolderSlideView2;
import io.objectbox.query.QueryFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the stored poses whose folder name equals the given name, so poses already filed under a
 * name can join the folder the server created for it.
 */
public final class PoseNameQueryCondition implements QueryFilter<Local3DPoseDB> {
    public final MoveFolderSlideView2 view;
    public final String folderName;

    public PoseNameQueryCondition(MoveFolderSlideView2 view, String folderName) {
        this.view = view;
        this.folderName = folderName;
    }

    @Override
    public final boolean keep(Local3DPoseDB pose) {
        return Intrinsics.areEqual(pose.getFolderName(), this.folderName);
    }
}
