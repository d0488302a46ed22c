package app.ui2;

import java.util.Comparator;

public final class IntegerPairComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders yg.e_2 values by their u field as Integer. A value of any other type throws
        // ClassCastException.
        return w4.g_2.e((Integer) ((yg.e_2) obj).u, (Integer) ((yg.e_2) obj2).u);
    }
}
