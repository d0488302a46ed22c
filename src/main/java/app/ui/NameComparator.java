/*
 * Orders items by creation time, oldest first, for sortItems modes 1 and 2, reading getCreateTime
 * from a Local3DPoseDB or from an ArchiveDataBean.ArchiveBean.
 */
package app.ui;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator {

    @Override
    public final int compare(Object t1, Object t2) {

        // Anything that is not a Local3DPoseDB is cast to ArchiveBean, so other types throw
        // ClassCastException.
        long first;
        if ((t1 instanceof Local3DPoseDB)) {
            first = ((Local3DPoseDB)t1).getCreateTime();
        } else {
            first = ((ArchiveDataBean.ArchiveBean)t1).getCreateTime();
        }

        long second;
        if ((t2 instanceof Local3DPoseDB)) {
            second = ((Local3DPoseDB)t2).getCreateTime();
        } else {
            second = ((ArchiveDataBean.ArchiveBean)t2).getCreateTime();
        }

        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
