/*
 * Describes the SearchHistoryDB entity to ObjectBox. The static block first creates __INSTANCE,
 * then one Property per field owned by it, the property array, the cursor factory and the id
 * getter. The getters below return these shared objects. SearchHistoryDBCursor reads its property
 * ids from the public Property fields, and the store calls getCursorFactory to get that cursor per
 * transaction.
 */
package com.renlefen.create.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchHistoryDB_ implements EntityInfo<SearchHistoryDB> {
    public static final Property<SearchHistoryDB>[] __ALL_PROPERTIES;
    public static final CursorFactory<SearchHistoryDB> __CURSOR_FACTORY;
    public static final SearchHistoryDBIdGetter __ID_GETTER;
    public static final SearchHistoryDB_ __INSTANCE;
    public static final Property<SearchHistoryDB> searchContent;
    public static final Property<SearchHistoryDB> createTime;
    public static final Property<SearchHistoryDB> updateTime;
    public static final Property<SearchHistoryDB> userId;

    @Override
    public Class<SearchHistoryDB> getEntityClass() {
        return SearchHistoryDB.class;
    }

    @Override
    public String getEntityName() {
        return "SearchHistoryDB";
    }

    @Override
    public String getDbName() {
        return "SearchHistoryDB";
    }

    @Override
    public Property<SearchHistoryDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistoryDB> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public int getEntityId() {
        // Fixed entity id the store uses to match this class to its stored entity type.
        return 4;
    }

    @Override
    public CursorFactory<SearchHistoryDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SearchHistoryDB> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        __INSTANCE = new SearchHistoryDB_();
        // The id Property is built like the others but with true marking it as the id property. It
        // is held only in the array.
        Property<SearchHistoryDB> id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        searchContent = new Property(__INSTANCE, 1, 2, String.class, "searchContent");
        // createTime has ordinal 2 and property id 3, so SearchHistoryDBCursor.createTimeOffset is
        // 3.
        createTime = new Property(__INSTANCE, 2, 3, Long.TYPE, "createTime");
        updateTime = new Property(__INSTANCE, 3, 4, Long.TYPE, "updateTime");
        userId = new Property(__INSTANCE, 4, 5, Long.TYPE, "userId");
        // Each Property's ordinal matches its index in this array, with id at 0.
        __ALL_PROPERTIES = new Property[]{id, searchContent, createTime, updateTime, userId};
        __CURSOR_FACTORY = new SearchHistoryDBCursor.Factory();
        __ID_GETTER = new SearchHistoryDB_.SearchHistoryDBIdGetter();
    }

    public static final class SearchHistoryDBIdGetter implements IdGetter<SearchHistoryDB> {
        @Override
        public long getId(SearchHistoryDB object) {
            return object.getId();
        }
    }
}
