/*
 * Guava predicate: for kind 0 it accepts non-null strings, and for any other kind it accepts map
 * entries whose key is non-null.
 */
package app.network;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NullCheckPredicate implements Predicate {
    public final int kind;

    @Override
    public final boolean apply(Object entry) {
        switch (kind) {
            case 0:
                return (String) entry != null;
            default:
                // A null entry here throws NullPointerException rather than returning false.
                Map.Entry entry2 = (Map.Entry) entry;
                return entry2.getKey() != null;
        }
    }

    public NullCheckPredicate(int kind) {
        this.kind = kind;
    }
}
