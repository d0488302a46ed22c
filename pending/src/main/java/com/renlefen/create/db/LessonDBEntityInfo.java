/*
 * Describes the LessonDB entity to code typed against qg.c_2, using one shared INSTANCE, ten named
 * f_2 values and an allProperties array. Each f_2 is built from INSTANCE, a number, a Java type
 * and a field name. The overridden r(), g(), n(), l() and p() each return a constant:
 * LessonDB.class, the string "LessonDB", idGetter, cursorFactory and allProperties. All state is
 * static and set once, in declaration order, when the class initializes.
 */
package com.renlefen.create.db;

import qg.f_2;

/**
 * Properties for entity "LessonDB".
 */
public final class LessonDBEntityInfo implements qg.c_2<LessonDB> {

    /**
     * Must stay above the f_2 fields: static initializers run in textual order, so each
     * constructor below receives this instance rather than null.
     */
    public static final LessonDBEntityInfo INSTANCE = new LessonDBEntityInfo();

    public static final f_2<LessonDB> coIdProperty = new f_2<>(INSTANCE, 2, String.class, "coId");
    
    public static final f_2<LessonDB> leIdProperty = new f_2<>(INSTANCE, 11, String.class, "leId");
    
    public static final f_2<LessonDB> courseNameProperty = new f_2<>(INSTANCE, 7, String.class, "courseName");
    
    public static final f_2<LessonDB> lessonNameProperty = new f_2<>(INSTANCE, 3, String.class, "lessonName");
    
    public static final f_2<LessonDB> filePathProperty = new f_2<>(INSTANCE, 4, String.class, "filePath");
    
    public static final f_2<LessonDB> userUidProperty = new f_2<>(INSTANCE, 5, String.class, "userUid");
    
    public static final f_2<LessonDB> courseCoverProperty = new f_2<>(INSTANCE, 8, String.class, "courseCover");
    
    public static final f_2<LessonDB> lessonCoverProperty = new f_2<>(INSTANCE, 9, String.class, "lessonCover");
    
    public static final f_2<LessonDB> createTimeProperty = new f_2<>(INSTANCE, 10, long.class, "createTime");
    
    public static final f_2<LessonDB> urlKeyProperty = new f_2<>(INSTANCE, 12, String.class, "urlKey");

    /**
     * Array position and constructor number differ: leIdProperty sits at index 2 but carries 11.
     * Index 0 holds an f_2 built from INSTANCE alone, which no named field keeps.
     */
    @SuppressWarnings("unchecked")
    public static final f_2<LessonDB>[] allProperties = new f_2[]{new f_2<>(INSTANCE), coIdProperty, leIdProperty, courseNameProperty, lessonNameProperty, filePathProperty, userUidProperty, courseCoverProperty, lessonCoverProperty, createTimeProperty, urlKeyProperty};
    
    public static final LessonDBIdGetter idGetter = new LessonDBIdGetter();

    // Entity class
    @Override
    public final Class<LessonDB> r() {
        return LessonDB.class;
    }

    // Entity name
    @Override
    public final String g() {
        return "LessonDB";
    }

    // Id getter
    @Override
    public final sg.b_2<LessonDB> n() {
        return idGetter;
    }

    // Cursor factory
    @Override
    public final sg.a_2<LessonDB> l() {
        return cursorFactory;
    }

    // All properties
    @Override
    public final f_2<LessonDB>[] p() {
        return allProperties;
    }


    // Static supporting classes:
    public static final LessonDBCursor.LessonDBCursorFactory cursorFactory = new LessonDBCursor.LessonDBCursorFactory();
    public final static class LessonDBIdGetter implements sg.b_2<LessonDB> {
        @Override
        public long getId(LessonDB object) {
            return object.getId();
        }
    }

}
