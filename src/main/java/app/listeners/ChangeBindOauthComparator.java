/*
 * Orders ChangeBindOauth entries ascending by getType with Kotlin's compareValues, which sorts a
 * null type before any non-null one.
 */
package app.listeners;

import kotlin.comparisons.ComparisonsKt;
import com.renlefen.create.net.data.ChangeBindBean;

import java.util.Comparator;

public final class ChangeBindOauthComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ChangeBindBean.ChangeBindOauth) first).getType(), ((ChangeBindBean.ChangeBindOauth) second).getType());
    }
}
