/*
 * Describes the LessonDB entity to ObjectBox. The static block builds one Property per stored
 * field and collects them into __ALL_PROPERTIES. It also creates the single cursor factory and id
 * getter that the getters below return. LessonDBCursor copies its property ids from the static
 * Property fields here, and the store calls getCursorFactory to get that cursor for each
 * transaction.
 */
package com.renlefen.create.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LessonDB_ implements EntityInfo<LessonDB> {
    public static final Property<LessonDB>[] __ALL_PROPERTIES;
    public static final CursorFactory<LessonDB> __CURSOR_FACTORY;
    public static final LessonDBIdGetter __ID_GETTER;
    public static final LessonDB_ __INSTANCE;
    public static final Property<LessonDB> coId;
    public static final Property<LessonDB> leId;
    public static final Property<LessonDB> courseName;
    public static final Property<LessonDB> lessonName;
    public static final Property<LessonDB> filePath;
    public static final Property<LessonDB> userUid;
    public static final Property<LessonDB> courseCover;
    public static final Property<LessonDB> lessonCover;
    public static final Property<LessonDB> createTime;
    public static final Property<LessonDB> urlKey;

    @Override
    public Class<LessonDB> getEntityClass() {
        return LessonDB.class;
    }

    @Override
    public String getEntityName() {
        return "LessonDB";
    }

    @Override
    public String getDbName() {
        return "LessonDB";
    }

    @Override
    public Property<LessonDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LessonDB> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public int getEntityId() {
        // Fixed entity id the store uses to match this class to its stored entity type.
        return 5;
    }

    @Override
    public CursorFactory<LessonDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LessonDB> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        // __INSTANCE is created first because every Property constructor below takes it as the
        // owning entity.
        __INSTANCE = new LessonDB_();
        // The arguments are the ordinal, the property id, the Java type and the name; true marks
        // the id property. This Property is kept only in the array, not in a public field.
        Property<LessonDB> id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        coId = new Property(__INSTANCE, 1, 2, String.class, "coId");
        // The ordinal and the property id differ: leId is at position 2 but has property id 11, so
        // LessonDBCursor.leIdOffset becomes 11.
        leId = new Property(__INSTANCE, 2, 11, String.class, "leId");
        courseName = new Property(__INSTANCE, 3, 7, String.class, "courseName");
        lessonName = new Property(__INSTANCE, 4, 3, String.class, "lessonName");
        filePath = new Property(__INSTANCE, 5, 4, String.class, "filePath");
        userUid = new Property(__INSTANCE, 6, 5, String.class, "userUid");
        courseCover = new Property(__INSTANCE, 7, 8, String.class, "courseCover");
        lessonCover = new Property(__INSTANCE, 8, 9, String.class, "lessonCover");
        createTime = new Property(__INSTANCE, 9, 10, Long.TYPE, "createTime");
        urlKey = new Property(__INSTANCE, 10, 12, String.class, "urlKey");
        // Each Property's ordinal matches its index in this array, with id at 0.
        __ALL_PROPERTIES = new Property[]{id, coId, leId, courseName, lessonName, filePath, userUid, courseCover, lessonCover, createTime, urlKey};
        __CURSOR_FACTORY = new LessonDBCursor.Factory();
        __ID_GETTER = new LessonDB_.LessonDBIdGetter();
    }

    public static final class LessonDBIdGetter implements IdGetter<LessonDB> {
        @Override
        public long getId(LessonDB object) {
            return object.getId();
        }
    }
}
