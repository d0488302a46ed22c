/*
 * Saves Local3DPoseDB objects through an ObjectBox native cursor created by the nested Factory for
 * each transaction. Property ids are copied from Local3DPoseDB_ in the static block and used as
 * slot keys in put. put sends strings, then longs and ints, and finally userUid. The last call
 * returns the assigned id, which is written back into the entity.
 */
package com.renlefen.create.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class Local3DPoseDBCursor extends Cursor<Local3DPoseDB> {
    public static final Local3DPoseDB_.Local3DPoseDBIdGetter idGetter;
    public static final int nameOffset;
    public static final int folderOffset;
    public static final int folderNameOffset;
    public static final int aiInfoPathOffset;
    public static final int actionJsonPathOffset;
    public static final int previewImagePathOffset;
    public static final int lastOpenTimeOffset;
    public static final int createTimeOffset;
    public static final int moldIdOffset;
    public static final int isSyncOffset;
    /**
     * Unlike the other entities, userUid here is a long property, so put sends it through a long
     * slot.
     */
    public static final int userUidOffset;
    public static final int numOffset;

    public Local3DPoseDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Local3DPoseDB_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Local3DPoseDB entity) {
        return idGetter.getId(entity);
    }

    // Writes the entity in chunks; only the last call completes the put and yields the id.
    @Override
    public long put(Local3DPoseDB entity) {
        String name = entity.getName();
        // A null string is sent with property id 0, which native code skips, leaving the property
        // unset.
        int __id1 = name != null ? nameOffset : 0;
        String folderName = entity.getFolderName();
        int __id2 = folderName != null ? folderNameOffset : 0;
        String aiInfoPath = entity.getAiInfoPath();
        int __id3 = aiInfoPath != null ? aiInfoPathOffset : 0;
        String actionJsonPath = entity.getActionJsonPath();
        int __id4 = actionJsonPath != null ? actionJsonPathOffset : 0;
        // Flag 1 starts the put with the first four strings; id 0L is passed because only the
        // closing call carries the real id.
        collect400000(this.cursor, 0L, 1, __id1, name, __id2, folderName, __id3, aiInfoPath, __id4, actionJsonPath);
        String previewImagePath = entity.getPreviewImagePath();
        int __id5 = previewImagePath != null ? previewImagePathOffset : 0;
        String moldId = entity.getMoldId();
        int __id6 = moldId != null ? moldIdOffset : 0;
        // Flag 0 continues the put: two strings and three longs (lastOpenTime, createTime,
        // isSync), then folder and num in int slots. These have no null checks because the values
        // are primitive.
        collect313311(this.cursor, 0L, 0, __id5, previewImagePath, __id6, moldId, 0, null, 0, null, lastOpenTimeOffset, entity.getLastOpenTime(), createTimeOffset, entity.getCreateTime(), isSyncOffset, entity.isSync(), folderOffset, entity.getFolder(), numOffset, entity.getNum(), 0, 0, 0, 0.0F, 0, 0.0);
        // Flag 2 completes the put with userUid in the first long slot; an entity id of 0 gets a
        // new id, a nonzero one replaces that object.
        long __assignedId = collect004000(this.cursor, entity.getId(), 2, userUidOffset, entity.getUserUid(), 0, 0L, 0, 0L, 0, 0L);
        // Writing the id back makes a later put of the same object an update instead of an insert.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static {
        idGetter = Local3DPoseDB_.__ID_GETTER;
        nameOffset = Local3DPoseDB_.name.id;
        folderOffset = Local3DPoseDB_.folder.id;
        folderNameOffset = Local3DPoseDB_.folderName.id;
        aiInfoPathOffset = Local3DPoseDB_.aiInfoPath.id;
        actionJsonPathOffset = Local3DPoseDB_.actionJsonPath.id;
        previewImagePathOffset = Local3DPoseDB_.previewImagePath.id;
        lastOpenTimeOffset = Local3DPoseDB_.lastOpenTime.id;
        createTimeOffset = Local3DPoseDB_.createTime.id;
        moldIdOffset = Local3DPoseDB_.moldId.id;
        isSyncOffset = Local3DPoseDB_.isSync.id;
        userUidOffset = Local3DPoseDB_.userUid.id;
        numOffset = Local3DPoseDB_.num.id;
    }

    public static final class Factory implements CursorFactory<Local3DPoseDB> {
        @Override
        public Cursor<Local3DPoseDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new Local3DPoseDBCursor(tx, cursor, boxStore);
        }
    }
}
