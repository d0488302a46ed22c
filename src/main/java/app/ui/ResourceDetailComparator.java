/*
 * Comparator for resource entries, keyed on their online time.
 */
package app.ui;

import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Sorts resources by online time in descending order
public final class ResourceDetailComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first reverses Kotlin's compareValues, which ranks null lowest, so
        // null online times sort last.
        return ComparisonsKt.compareValues(((ResourceDetailBean.ResourceDetailData) second).getOnlineTime(),
                ((ResourceDetailBean.ResourceDetailData) first).getOnlineTime());
    }
}
