package app.listeners;

import app.util.IntCompare;
import com.renlefen.create.net.data.ChangeBindBean;

import java.util.Comparator;

/**
 * Orders ChangeBindOauth entries by type through IntCompare.compareValues. Any other element type
 * fails the cast.
 */
public final class ChangeBindOauthSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return IntCompare.compareValues(((ChangeBindBean.ChangeBindOauth) first).getType(), ((ChangeBindBean.ChangeBindOauth) second).getType());
    }
}
