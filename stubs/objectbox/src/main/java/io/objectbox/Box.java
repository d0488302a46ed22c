/*
 * Stand-in for ObjectBox's Box (io.objectbox:objectbox-java), used on Arm only (pom profile
 * "objectbox-standin"; README: Stand-ins). Puts, gets, counts and removes the objects of one
 * entity class and starts its queries. A put goes through the entity's generated Cursor, which
 * hands over the values and writes the assigned id back into the object.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads go through BoxStore.read, which holds the store's monitor, so a get, count or query waits
 * while any write runs; in ObjectBox, read transactions run alongside a writer. A put of many
 * objects runs as one BoxStore.write. If one of those objects throws, the objects put before it
 * stay in the table, whereas ObjectBox aborts the transaction and keeps none of them.
 */
public class Box<T> {
    private final BoxStore store;
    private final Class<T> entityClass;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, Class<T> entityClass) {
        this.store = store;
        this.entityClass = entityClass;
        this.entityInfo = store.getEntityInfo(entityClass);
    }

    public BoxStore getStore() {
        return store;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public synchronized EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public long put(T entity) {
        return store.write(() -> putInTx(entity));
    }

    @SafeVarargs
    public final void put(T... entities) {
        if (entities == null || entities.length == 0) {
            return;
        }
        store.write(() -> {
            for (T entity : entities) {
                putInTx(entity);
            }
            return null;
        });
    }

    public void put(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        store.write(() -> {
            for (T entity : entities) {
                putInTx(entity);
            }
            return null;
        });
    }

    private long putInTx(T entity) {
        long handle = store.nextHandle();
        Cursor.PUTS.put(handle, new Cursor.PutState(store.table(entityInfo)));
        try (Transaction tx = new Transaction(store, handle, 0)) {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(tx, handle, store);
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        } finally {
            Cursor.PUTS.remove(handle);
        }
    }

    public T get(long id) {
        return store.read(() -> {
            HashMap<Integer, Object> row = store.table(entityInfo).rows.get(id);
            return row == null ? null : EntityRows.toEntity(entityInfo, id, row);
        });
    }

    public List<T> getAll() {
        return store.read(() -> {
            List<T> all = new ArrayList<>();
            for (Map.Entry<Long, HashMap<Integer, Object>> row : store.table(entityInfo).rows.entrySet()) {
                all.add(EntityRows.toEntity(entityInfo, row.getKey(), row.getValue()));
            }
            return all;
        });
    }

    public long count() {
        return store.read(() -> (long) store.table(entityInfo).rows.size());
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public boolean contains(long id) {
        return store.read(() -> store.table(entityInfo).rows.containsKey(id));
    }

    public boolean remove(long id) {
        return store.write(() -> store.table(entityInfo).rows.remove(id) != null);
    }

    public void remove(long... ids) {
        store.write(() -> {
            for (long id : ids) {
                store.table(entityInfo).rows.remove(id);
            }
            return null;
        });
    }

    public boolean remove(T entity) {
        return remove(getId(entity));
    }

    @SafeVarargs
    public final void remove(T... entities) {
        if (entities == null || entities.length == 0) {
            return;
        }
        store.write(() -> {
            for (T entity : entities) {
                store.table(entityInfo).rows.remove(getId(entity));
            }
            return null;
        });
    }

    public void remove(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        store.write(() -> {
            for (T entity : entities) {
                store.table(entityInfo).rows.remove(getId(entity));
            }
            return null;
        });
    }

    public void removeAll() {
        store.write(() -> {
            store.table(entityInfo).rows.clear();
            return null;
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, store.nextHandle(), entityInfo.getDbName());
    }

    /** For the query package: the rows of this box, read under the store's lock. */
    List<Map.Entry<Long, Map<Integer, Object>>> rows() {
        return store.read(() -> {
            List<Map.Entry<Long, Map<Integer, Object>>> rows = new ArrayList<>();
            for (Map.Entry<Long, HashMap<Integer, Object>> row : store.table(entityInfo).rows.entrySet()) {
                rows.add(new java.util.AbstractMap.SimpleImmutableEntry<>(row.getKey(), new HashMap<>(row.getValue())));
            }
            return rows;
        });
    }

    T toEntity(long id, Map<Integer, Object> row) {
        return EntityRows.toEntity(entityInfo, id, row);
    }

    long removeIds(Collection<Long> ids) {
        return store.write(() -> {
            long removed = 0;
            for (Long id : ids) {
                if (store.table(entityInfo).rows.remove(id) != null) {
                    removed++;
                }
            }
            return removed;
        });
    }
}
