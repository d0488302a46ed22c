/*
 * Saves SearchHistoryDB objects through an ObjectBox native cursor that the nested Factory creates
 * for each transaction. Property ids are copied from SearchHistoryDB_ in the static block. Because
 * the entity has one string and three longs, put sends everything in one native call and writes
 * the returned id back into the entity.
 */
package com.renlefen.create.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SearchHistoryDBCursor extends Cursor<SearchHistoryDB> {
    public static final SearchHistoryDB_.SearchHistoryDBIdGetter idGetter;
    public static final int searchContentOffset;
    public static final int createTimeOffset;
    public static final int updateTimeOffset;
    public static final int userIdOffset;

    public SearchHistoryDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchHistoryDB_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchHistoryDB entity) {
        return idGetter.getId(entity);
    }

    // Writes the whole entity in one call, which also yields the id.
    @Override
    public long put(SearchHistoryDB entity) {
        String searchContent = entity.getSearchContent();
        // A null searchContent gets property id 0, which native code skips, leaving that property
        // unset.
        int __id = searchContent != null ? searchContentOffset : 0;
        // Flag 3 both opens and completes the put in this single call. The unused string, byte,
        // int, float and double slots carry property id 0.
        long __assignedId = collect313311(this.cursor, entity.getId(), 3, __id, searchContent, 0, null, 0, null, 0, null, createTimeOffset, entity.getCreateTime(), updateTimeOffset, entity.getUpdateTime(), userIdOffset, entity.getUserId(), 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes a later put of this object an update instead of an insert.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static {
        idGetter = SearchHistoryDB_.__ID_GETTER;
        searchContentOffset = SearchHistoryDB_.searchContent.id;
        createTimeOffset = SearchHistoryDB_.createTime.id;
        updateTimeOffset = SearchHistoryDB_.updateTime.id;
        userIdOffset = SearchHistoryDB_.userId.id;
    }

    public static final class Factory implements CursorFactory<SearchHistoryDB> {
        @Override
        public Cursor<SearchHistoryDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchHistoryDBCursor(tx, cursor, boxStore);
        }
    }
}
