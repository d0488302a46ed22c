package app.listeners;

import com.renlefen.create.net.data.ChangeBindBean;

import java.util.Comparator;

public final class OauthBindComparator<T> implements Comparator {
    @Override
    public final int compare(Object t2, Object t3) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ChangeBindBean.ChangeBindOauth) t2).getType(), ((ChangeBindBean.ChangeBindOauth) t3).getType());
    }
}
