/*
 * ObjectBox query filter that keeps a pose record only when it belongs to the current user and its
 * sync id equals the id of the archive held in it, which must be an ArchiveBean.
 */
package app.ui2;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import com.renlefen.create.utils.PreferenceUtils;

import io.objectbox.query.QueryFilter;

public final class ArchiveDbPredicate implements QueryFilter {
    public final CreatorFragment owner;
    public final Object it;

    public ArchiveDbPredicate(CreatorFragment owner, Object it) {
        this.owner = owner;
        this.it = it;
    }

    @Override
    public final boolean keep(Object o) {
        Local3DPoseDB data = (Local3DPoseDB) o;
        // The uid is read from preferences on every keep call and defaults to 0 when none is
        // stored.
        return data.getUserUid() == ((Number) PreferenceUtils.getLocalValue(owner.c0(), "uid", Long.valueOf(0L))).longValue()
                && data.getIsSync() == ((ArchiveDataBean.ArchiveBean) it).getId();
    }
}
