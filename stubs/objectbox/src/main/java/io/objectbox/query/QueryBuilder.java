/*
 * Stand-in for ObjectBox's QueryBuilder (io.objectbox:objectbox-java), used on Arm only (pom
 * profile "objectbox-standin"; README: Stand-ins). Collects a query's conditions on property
 * values (all must hold, unless or() joins two of them), its order and its filter; build() makes
 * the Query that runs them over the box's objects.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    /** Order flag: largest first. */
    public static final int DESCENDING = 1;
    /** Order flag: upper case before lower case. */
    public static final int CASE_SENSITIVE = 2;
    /** Order flag: objects without a value last. */
    public static final int NULLS_LAST = 8;
    /** Order flag: a missing value counts as zero. */
    public static final int NULLS_ZERO = 16;
    /** Order flag: compare as unsigned numbers. */
    public static final int UNSIGNED = 4;

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    static final class Order {
        final int propertyId;
        final int flags;

        Order(int propertyId, int flags) {
            this.propertyId = propertyId;
            this.flags = flags;
        }
    }

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private QueryFilter<T> filter;
    private boolean orNext;
    private boolean built;

    /**
     * The storeHandle and entityName arguments are ignored here, whereas ObjectBox creates its
     * native query builder from them; in this stub the conditions are Java predicates over the
     * box's rows.
     */
    public QueryBuilder(Box<T> box, long storeHandle, String entityName) {
        this.box = box;
    }

    public Query<T> build() {
        checkNotBuilt();
        if (orNext) {
            throw new IllegalStateException("Incomplete logic condition. Use or()/and() between two conditions only.");
        }
        built = true;
        return new Query<>(box, new ArrayList<>(conditions), new ArrayList<>(orders), filter);
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, 0);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return order(property, DESCENDING);
    }

    public QueryBuilder<T> order(Property<T> property, int flags) {
        checkNotBuilt();
        orders.add(new Order(property.id, flags));
        return this;
    }

    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        checkNotBuilt();
        if (this.filter != null) {
            throw new IllegalStateException("A filter was already defined, you can only assign one filter");
        }
        this.filter = filter;
        return this;
    }

    public QueryBuilder<T> or() {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition. Use operators like and() and or() only between two conditions.");
        }
        orNext = true;
        return this;
    }

    public QueryBuilder<T> and() {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition. Use operators like and() and or() only between two conditions.");
        }
        orNext = false;
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(row -> {
            Object stored = row.get(property.id);
            return stored instanceof Number && ((Number) stored).longValue() == value;
        });
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add(row -> {
            Object stored = row.get(property.id);
            return stored instanceof String && (order == StringOrder.CASE_SENSITIVE
                    ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value));
        });
    }

    private QueryBuilder<T> add(Predicate<Map<Integer, Object>> condition) {
        checkNotBuilt();
        if (orNext) {
            Predicate<Map<Integer, Object>> previous = conditions.remove(conditions.size() - 1);
            conditions.add(previous.or(condition));
            orNext = false;
        } else {
            conditions.add(condition);
        }
        return this;
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("This QueryBuilder has already been closed. Please use a new instance.");
        }
    }
}
