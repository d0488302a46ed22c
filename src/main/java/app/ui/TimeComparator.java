/*
 * Orders items by open time for sortItems mode 4, reading getLastOpenTime from a Local3DPoseDB and
 * getOpenTime from an ArchiveDataBean.ArchiveBean.
 */
package app.ui;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import java.util.Comparator;

public final class TimeComparator<T> implements Comparator {

    // newest opened first
    @Override
    public final int compare(Object t1, Object t2) {

        // Reading t2 into first reverses the natural order: open times 5 and 9 place 9 ahead of 5.
        long first;

        if ((t2 instanceof Local3DPoseDB)) {
            first = ((Local3DPoseDB)t2).getLastOpenTime();
        } else {
            first = ((ArchiveDataBean.ArchiveBean)t2).getOpenTime();
        }

        long second;

        if ((t1 instanceof Local3DPoseDB)) {
            second = ((Local3DPoseDB)t1).getLastOpenTime();
        } else {
            second = ((ArchiveDataBean.ArchiveBean)t1).getOpenTime();
        }

        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
