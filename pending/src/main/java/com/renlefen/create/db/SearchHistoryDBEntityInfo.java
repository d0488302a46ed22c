/*
 * Describes the SearchHistoryDB entity with a static INSTANCE and four f_2 values for
 * searchContent, createTime, updateTime and userId, numbered 2 to 5. allProperties adds an f_2
 * built from INSTANCE alone at index 0. r(), g(), n(), l() and p() each return one of these
 * constants, SearchHistoryDB.class, or the entity's name string.
 */
package com.renlefen.create.db;

import qg.f_2;

/**
 * Properties for entity "SearchHistoryDB".
 */
public final class SearchHistoryDBEntityInfo implements qg.c_2<SearchHistoryDB> {

    /**
     * Must precede the f_2 fields, which take it as their first argument; declared later, they
     * would receive null.
     */
    public static final SearchHistoryDBEntityInfo INSTANCE = new SearchHistoryDBEntityInfo();

    public static final f_2<SearchHistoryDB> searchContentProperty = new f_2<>(INSTANCE, 2, String.class, "searchContent");
    
    public static final f_2<SearchHistoryDB> createTimeProperty = new f_2<>(INSTANCE, 3, long.class, "createTime");
    
    public static final f_2<SearchHistoryDB> updateTimeProperty = new f_2<>(INSTANCE, 4, long.class, "updateTime");
    
    public static final f_2<SearchHistoryDB> userIdProperty = new f_2<>(INSTANCE, 5, long.class, "userId");

    @SuppressWarnings("unchecked")
    public static final f_2<SearchHistoryDB>[] allProperties = new f_2[]{new f_2<>(INSTANCE), searchContentProperty, createTimeProperty, updateTimeProperty, userIdProperty};
    
    public static final SearchHistoryDBIdGetter idGetter = new SearchHistoryDBIdGetter();

    // Entity class
    @Override
    public final Class<SearchHistoryDB> r() {
        return SearchHistoryDB.class;
    }

    // Entity name
    @Override
    public final String g() {
        return "SearchHistoryDB";
    }

    // Id getter
    @Override
    public final sg.b_2<SearchHistoryDB> n() {
        return idGetter;
    }

    // Cursor factory
    @Override
    public final sg.a_2<SearchHistoryDB> l() {
        return cursorFactory;
    }

    // All properties
    @Override
    public final f_2<SearchHistoryDB>[] p() {
        return allProperties;
    }


    // Static supporting classes:
    public static final SearchHistoryDBCursor.SearchHistoryDBCursorFactory cursorFactory = new SearchHistoryDBCursor.SearchHistoryDBCursorFactory();
    public final static class SearchHistoryDBIdGetter implements sg.b_2<SearchHistoryDB> {
        /**
         * Returns the id set by the constructor or by setId, so a record built with mask bit 0 set
         * reports 0.
         */
        @Override
        public long getId(SearchHistoryDB object) {
            return object.getId();
        }
    }

}
