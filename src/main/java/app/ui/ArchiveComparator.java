/*
 * Orders local pose records and archive beans together by creation time, ascending. Any object
 * that is not a Local3DPoseDB is cast to ArchiveDataBean.ArchiveBean, and compareValues places a
 * null time before any non-null one.
 */
package app.ui;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ArchiveComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(
                t1 instanceof Local3DPoseDB ? ((Local3DPoseDB) t1).getCreateTime() : ((ArchiveDataBean.ArchiveBean) t1).getCreateTime(),
                t2 instanceof Local3DPoseDB ? ((Local3DPoseDB) t2).getCreateTime() : ((ArchiveDataBean.ArchiveBean) t2).getCreateTime());
    }
}
