/*
 * Saves ResourceDB objects through an ObjectBox native cursor that the nested Factory creates for
 * each transaction. The static block copies property ids from ResourceDB_. put sends four strings
 * in a first call, then the remaining strings, createTime and the boolean in a closing call that
 * returns the id. It writes that id back into the entity.
 */
package com.renlefen.create.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ResourceDBCursor extends Cursor<ResourceDB> {
    public static final ResourceDB_.ResourceDBIdGetter idGetter;
    public static final int moldIdOffset;
    public static final int moldNameOffset;
    public static final int u3dTypeOffset;
    public static final int filePathOffset;
    /**
     * Property id for a boolean field, which put stores in a long slot.
     */
    public static final int isNeedCarryObjOffset;
    public static final int userUidOffset;
    public static final int coverOffset;
    public static final int createTimeOffset;

    public ResourceDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ResourceDB_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ResourceDB entity) {
        return idGetter.getId(entity);
    }

    // Writes the entity in chunks; only the last call completes the put and yields the id.
    @Override
    public long put(ResourceDB entity) {
        String moldId = entity.getMoldId();
        // A null string gets property id 0, which native code skips, leaving that property unset.
        int __id1 = moldId != null ? moldIdOffset : 0;
        String moldName = entity.getMoldName();
        int __id2 = moldName != null ? moldNameOffset : 0;
        String u3dType = entity.getU3dType();
        int __id3 = u3dType != null ? u3dTypeOffset : 0;
        String filePath = entity.getFilePath();
        int __id4 = filePath != null ? filePathOffset : 0;
        // Flag 1 opens the put with the first four strings; id 0L is passed because only the
        // closing call carries the real id.
        collect400000(this.cursor, 0L, 1, __id1, moldId, __id2, moldName, __id3, u3dType, __id4, filePath);
        String userUid = entity.getUserUid();
        int __id5 = userUid != null ? userUidOffset : 0;
        String cover = entity.getCover();
        int __id6 = cover != null ? coverOffset : 0;
        // Flag 2 closes the put. isNeedCarryObj goes into a long slot as 1 for true and 0 for
        // false. An entity id of 0 gets a new id, a nonzero one replaces that object.
        long __assignedId = collect313311(this.cursor, entity.getId(), 2, __id5, userUid, __id6, cover, 0, null, 0, null, createTimeOffset, entity.getCreateTime(), isNeedCarryObjOffset, (long) (entity.isNeedCarryObj() ? 1 : 0), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes a later put of the same object an update instead of an insert.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static {
        idGetter = ResourceDB_.__ID_GETTER;
        moldIdOffset = ResourceDB_.moldId.id;
        moldNameOffset = ResourceDB_.moldName.id;
        u3dTypeOffset = ResourceDB_.u3dType.id;
        filePathOffset = ResourceDB_.filePath.id;
        isNeedCarryObjOffset = ResourceDB_.isNeedCarryObj.id;
        userUidOffset = ResourceDB_.userUid.id;
        coverOffset = ResourceDB_.cover.id;
        createTimeOffset = ResourceDB_.createTime.id;
    }

    public static final class Factory implements CursorFactory<ResourceDB> {
        @Override
        public Cursor<ResourceDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ResourceDBCursor(tx, cursor, boxStore);
        }
    }
}
