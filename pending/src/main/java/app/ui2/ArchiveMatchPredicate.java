/*
 * ObjectBox query filter that keeps pose records owned by the current user whose folder name
 * equals the archive's name.
 */
package app.ui2;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import com.renlefen.create.utils.PreferenceUtils;

import io.objectbox.query.QueryFilter;

import java.util.Objects;

public final class ArchiveMatchPredicate implements QueryFilter {
    public final CreatorFragment owner;
    public final ArchiveDataBean.ArchiveBean archive;

    public ArchiveMatchPredicate(CreatorFragment owner, ArchiveDataBean.ArchiveBean archive) {
        this.owner = owner;
        this.archive = archive;
    }

    @Override
    public final boolean keep(Object o) {
        Local3DPoseDB data = (Local3DPoseDB) o;
        // Objects.equals makes two null names match, so an archive without a name keeps the user's
        // records that have no folder name; the uid is read from preferences, default 0, on each
        // call.
        return data.getUserUid() == ((Number) PreferenceUtils.getLocalValue(owner.c0(), "uid", Long.valueOf(0L))).longValue()
                && Objects.equals(data.getFolderName(), archive.getName());
    }
}
