/*
 * Stand-in for ObjectBox's CursorFactory (io.objectbox:objectbox-java), used on Arm only (pom
 * profile "objectbox-standin"; README: Stand-ins). Creates an entity's generated Cursor.
 */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
