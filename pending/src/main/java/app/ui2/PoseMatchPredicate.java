/*
 * Tests a candidate object, cast to Local3DPoseDB, against two values: the uid read from local
 * preferences through the fragment's c0(), and the id of the archive given at construction.
 */
package app.ui2;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.PreferenceUtils;

public final class PoseMatchPredicate implements tg.e_2 {
    public final CreatorFragment fragment;
    public final ArchiveDataBean.ArchiveBean archive;

    public PoseMatchPredicate(CreatorFragment fragment, ArchiveDataBean.ArchiveBean archive) {
        this.fragment = fragment;
        this.archive = archive;
    }

    // Matches poses saved by the signed-in user for this archive
    @Override
    public final boolean b(Object obj) {
        Local3DPoseDB db = (Local3DPoseDB) obj;
        // A missing uid preference reads as 0L, and areEqual is null-safe for the two archive ids.
        return db.getUid() == ((Number) PreferenceUtils.getLocalValue(this.fragment.c0(), "uid", Long.valueOf(0L))).longValue()
                && Intrinsics.areEqual(db.getArchiveId(), this.archive.getId());
    }
}
