/*
 * Saves LessonDB objects through an ObjectBox native cursor. The store asks the nested Factory for
 * a cursor bound to a transaction, and put then streams the entity's fields to native code over
 * three calls. Property ids are copied from LessonDB_ in the static block, so LessonDB_ is always
 * initialized before any put runs.
 */
package com.renlefen.create.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LessonDBCursor extends Cursor<LessonDB> {
    public static final LessonDB_.LessonDBIdGetter idGetter;
    /**
     * Holds a property id, not a byte offset: leIdOffset receives 11 from the leId Property in
     * LessonDB_, and native code uses it to place the value.
     */
    public static final int coIdOffset;
    public static final int leIdOffset;
    public static final int courseNameOffset;
    public static final int lessonNameOffset;
    public static final int filePathOffset;
    public static final int userUidOffset;
    public static final int courseCoverOffset;
    public static final int lessonCoverOffset;
    public static final int createTimeOffset;
    public static final int urlKeyOffset;

    public LessonDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LessonDB_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LessonDB entity) {
        // Reads the id through the shared getter; an id of 0 marks an object the store has not yet
        // assigned an id.
        return idGetter.getId(entity);
    }

    // Writes the entity in chunks; only the last call completes the put and yields the id.
    @Override
    public long put(LessonDB entity) {
        String coId = entity.getCoId();
        // A null string is sent with property id 0, which native code skips, so that property is
        // left unset.
        int __id1 = coId != null ? coIdOffset : 0;
        String leId = entity.getLeId();
        int __id2 = leId != null ? leIdOffset : 0;
        String courseName = entity.getCourseName();
        int __id3 = courseName != null ? courseNameOffset : 0;
        String lessonName = entity.getLessonName();
        int __id4 = lessonName != null ? lessonNameOffset : 0;
        // Flag 1 opens the put and id 0L is passed, since only the final call carries the entity's
        // real id.
        collect400000(this.cursor, 0L, 1, __id1, coId, __id2, leId, __id3, courseName, __id4, lessonName);
        String filePath = entity.getFilePath();
        int __id5 = filePath != null ? filePathOffset : 0;
        String userUid = entity.getUserUid();
        int __id6 = userUid != null ? userUidOffset : 0;
        String courseCover = entity.getCourseCover();
        int __id7 = courseCover != null ? courseCoverOffset : 0;
        String lessonCover = entity.getLessonCover();
        int __id8 = lessonCover != null ? lessonCoverOffset : 0;
        // Flag 0 continues the same put with the next four strings.
        collect400000(this.cursor, 0L, 0, __id5, filePath, __id6, userUid, __id7, courseCover, __id8, lessonCover);
        String urlKey = entity.getUrlKey();
        int __id9 = urlKey != null ? urlKeyOffset : 0;
        // Flag 2 finishes the put: an entity id of 0 gets a new id, a nonzero one replaces that
        // object. Only urlKey and createTime are real; the other slots carry property id 0 and are
        // ignored.
        long __assignedId = collect313311(this.cursor, entity.getId(), 2, __id9, urlKey, 0, null, 0, null, 0, null, createTimeOffset, entity.getCreateTime(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes the next put of this object an update instead of a second
        // insert.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static {
        idGetter = LessonDB_.__ID_GETTER;
        coIdOffset = LessonDB_.coId.id;
        leIdOffset = LessonDB_.leId.id;
        courseNameOffset = LessonDB_.courseName.id;
        lessonNameOffset = LessonDB_.lessonName.id;
        filePathOffset = LessonDB_.filePath.id;
        userUidOffset = LessonDB_.userUid.id;
        courseCoverOffset = LessonDB_.courseCover.id;
        lessonCoverOffset = LessonDB_.lessonCover.id;
        createTimeOffset = LessonDB_.createTime.id;
        urlKeyOffset = LessonDB_.urlKey.id;
    }

    public static final class Factory implements CursorFactory<LessonDB> {
        @Override
        public Cursor<LessonDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Builds a new cursor on every call, wrapping the native cursor handle for the given
            // transaction.
            return new LessonDBCursor(tx, cursor, boxStore);
        }
    }
}
