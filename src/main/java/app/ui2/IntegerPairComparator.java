package app.ui2;

import java.util.Comparator;
import kotlin.Pair;

public final class IntegerPairComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders Pair values by their first field as Integer. A value of any other type throws
        // ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
    }
}
