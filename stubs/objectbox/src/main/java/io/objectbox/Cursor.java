/*
 * Stand-in for ObjectBox's Cursor (io.objectbox:objectbox-java), used on Arm only (pom profile
 * "objectbox-standin"; README: Stand-ins). The base of the generated cursors: their put() hands an
 * object's values over in one or more collect calls (the first flagged PUT_FLAG_FIRST, the last
 * PUT_FLAG_COMPLETE, each value with its property id; id 0 means "no value"). Here the collect
 * calls gather the values of the put under way and the last one stores the row, giving a new id
 * when the object's id is 0, and returns the id.
 */
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In ObjectBox the collect methods are native and write into the database; here they only fill the
 * PutState that Box.putInTx registers under the cursor handle, so a generated cursor used outside
 * Box.put fails with "Cursor is not open for a put". Int values are kept as Long and byte arrays
 * are copied. A put with a non-zero id that is not stored yet is accepted and raises lastId, where
 * ObjectBox rejects ids above its id sequence unless the id is assignable.
 */
public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    /** The put under way of each open cursor handle. */
    static final Map<Long, PutState> PUTS = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    protected final boolean readOnly;
    protected boolean closed;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        if (tx == null) {
            throw new IllegalArgumentException("Transaction is null");
        }
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        this.readOnly = tx.isReadOnly();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public Transaction getTx() {
        return tx;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    static final class PutState {
        final StoreData.Table table;
        HashMap<Integer, Object> values = new HashMap<>();

        PutState(StoreData.Table table) {
            this.table = table;
        }

        long complete(long id) {
            if (id == 0) {
                id = ++table.lastId;
            } else if (id > table.lastId) {
                table.lastId = id;
            }
            table.rows.put(id, values);
            values = new HashMap<>();
            return id;
        }
    }

    private static PutState begin(long cursor, int flags) {
        PutState state = PUTS.get(cursor);
        if (state == null) {
            throw new IllegalStateException("Cursor is not open for a put");
        }
        if ((flags & PUT_FLAG_FIRST) != 0) {
            state.values = new HashMap<>();
        }
        return state;
    }

    private static void value(PutState state, int propertyId, Object value) {
        if (propertyId != 0 && value != null) {
            state.values.put(propertyId, value);
        }
    }

    private static long end(PutState state, long keyOrId, int flags) {
        return (flags & PUT_FLAG_COMPLETE) != 0 ? state.complete(keyOrId) : keyOrId;
    }

    protected static long collect313311(long cursor, long keyOrId, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes1, byte[] valueBytes1,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        PutState state = begin(cursor, flags);
        value(state, idStr1, valueStr1);
        value(state, idStr2, valueStr2);
        value(state, idStr3, valueStr3);
        value(state, idBytes1, valueBytes1 == null ? null : valueBytes1.clone());
        value(state, idLong1, valueLong1);
        value(state, idLong2, valueLong2);
        value(state, idLong3, valueLong3);
        value(state, idInt1, (long) valueInt1);
        value(state, idInt2, (long) valueInt2);
        value(state, idInt3, (long) valueInt3);
        value(state, idFloat1, valueFloat1);
        value(state, idDouble1, valueDouble1);
        return end(state, keyOrId, flags);
    }

    protected static long collect400000(long cursor, long keyOrId, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2,
            int idStr3, String valueStr3, int idStr4, String valueStr4) {
        PutState state = begin(cursor, flags);
        value(state, idStr1, valueStr1);
        value(state, idStr2, valueStr2);
        value(state, idStr3, valueStr3);
        value(state, idStr4, valueStr4);
        return end(state, keyOrId, flags);
    }

    protected static long collect004000(long cursor, long keyOrId, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idLong4, long valueLong4) {
        PutState state = begin(cursor, flags);
        value(state, idLong1, valueLong1);
        value(state, idLong2, valueLong2);
        value(state, idLong3, valueLong3);
        value(state, idLong4, valueLong4);
        return end(state, keyOrId, flags);
    }
}
