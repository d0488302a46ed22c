/*
 * Stand-in for ObjectBox's Query (io.objectbox:objectbox-java), used on Arm only (pom profile
 * "objectbox-standin"; README: Stand-ins). Runs its conditions over the box's objects, sorts the
 * matches (by the given properties, else by id) and applies the filter. As with ObjectBox, only
 * find() works with a filter.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.InternalAccess;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions;
    private final List<QueryBuilder.Order> orders;
    private final QueryFilter<T> filter;
    private volatile boolean closed;

    Query(Box<T> box, List<Predicate<Map<Integer, Object>>> conditions, List<QueryBuilder.Order> orders,
            QueryFilter<T> filter) {
        this.box = box;
        this.conditions = conditions;
        this.orders = orders;
        this.filter = filter;
    }

    public List<T> find() {
        checkOpen();
        List<T> result = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : matches()) {
            T entity = InternalAccess.toEntity(box, row.getKey(), row.getValue());
            if (filter == null || filter.keep(entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    /** find() from the offset-th match on, at most limit of them (0: no limit). */
    public List<T> find(long offset, long limit) {
        // This stub applies the filter first and then takes the page from the filtered list,
        // whereas ObjectBox's find(offset, limit) rejects a query that has a filter.
        List<T> all = find();
        int from = (int) Math.min(offset, all.size());
        int to = limit == 0 ? all.size() : (int) Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    public T findFirst() {
        ensureNoFilter();
        List<Map.Entry<Long, Map<Integer, Object>>> matches = matches();
        return matches.isEmpty() ? null
                : InternalAccess.toEntity(box, matches.get(0).getKey(), matches.get(0).getValue());
    }

    public long count() {
        ensureNoFilter();
        return matches().size();
    }

    public long remove() {
        ensureNoFilter();
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : matches()) {
            ids.add(row.getKey());
        }
        return InternalAccess.remove(box, ids);
    }

    @Override
    public synchronized void close() {
        // This stub only marks the query closed, whereas ObjectBox's close() also releases the
        // query's native resources.
        closed = true;
    }

    private List<Map.Entry<Long, Map<Integer, Object>>> matches() {
        List<Map.Entry<Long, Map<Integer, Object>>> matches = new ArrayList<>();
        // Each call scans every row of the box in Java and tests every condition on it, whereas
        // ObjectBox runs the query in its native core.
        for (Map.Entry<Long, Map<Integer, Object>> row : InternalAccess.rows(box)) {
            boolean keep = true;
            for (Predicate<Map<Integer, Object>> condition : conditions) {
                if (!condition.test(row.getValue())) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                matches.add(row);
            }
        }
        if (!orders.isEmpty()) {
            Comparator<Map.Entry<Long, Map<Integer, Object>>> comparator = null;
            for (QueryBuilder.Order order : orders) {
                Comparator<Map.Entry<Long, Map<Integer, Object>>> next =
                        (a, b) -> compare(a.getValue().get(order.propertyId), b.getValue().get(order.propertyId), order.flags);
                comparator = comparator == null ? next : comparator.thenComparing(next);
            }
            matches.sort(comparator);
        }
        return matches;
    }

    private static int compare(Object a, Object b, int flags) {
        if ((flags & QueryBuilder.NULLS_ZERO) != 0) {
            a = a == null ? Long.valueOf(0) : a;
            b = b == null ? Long.valueOf(0) : b;
        }
        if (a == null || b == null) {
            if (a == b) {
                return 0;
            }
            boolean nullsLast = (flags & QueryBuilder.NULLS_LAST) != 0;
            return (a == null) == nullsLast ? 1 : -1;
        }
        int result;
        if (a instanceof String && b instanceof String) {
            result = (flags & QueryBuilder.CASE_SENSITIVE) != 0
                    ? ((String) a).compareTo((String) b) : ((String) a).compareToIgnoreCase((String) b);
        } else if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                result = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            } else if ((flags & QueryBuilder.UNSIGNED) != 0) {
                result = Long.compareUnsigned(((Number) a).longValue(), ((Number) b).longValue());
            } else {
                result = Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
        } else {
            result = String.valueOf(a).compareTo(String.valueOf(b));
        }
        return (flags & QueryBuilder.DESCENDING) != 0 ? -result : result;
    }

    private void ensureNoFilter() {
        checkOpen();
        if (filter != null) {
            throw new UnsupportedOperationException("Does not work with a filter. Only find() and forEach() support filters.");
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This query is closed. Build and use a new one.");
        }
    }
}
